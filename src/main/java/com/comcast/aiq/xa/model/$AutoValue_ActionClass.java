/*
 * Holds three strings, type, value and result, fixed by the constructor and read back through
 * accessors; equality, hashing and text form are built from those same three fields in one order.
 */
package com.comcast.aiq.xa.model;

abstract class $AutoValue_ActionClass extends ActionClass {

  private final String type;
  private final String value;
  private final String result;

  $AutoValue_ActionClass(
      String type,
      String value,
      String result) {
    this.type = type;
    this.value = value;
    this.result = result;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ActionClass) {
      ActionClass that = (ActionClass) o;
      // Reads the other side through its accessors, so any ActionClass matches when each field
      // pair is both null or equal by String.equals.
      return ((this.type == null) ? (that.type() == null) : this.type.equals(that.type()))
           && ((this.value == null) ? (that.value() == null) : this.value.equals(that.value()))
           && ((this.result == null) ? (that.result() == null) : this.result.equals(that.result()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    // Each step multiplies by 1000003 and XORs in the field's hash, 0 for null; with type null, h
    // stays 1000003 here.
    h *= 1000003;
    h ^= (type == null) ? 0 : this.type.hashCode();
    h *= 1000003;
    h ^= (value == null) ? 0 : this.value.hashCode();
    h *= 1000003;
    h ^= (result == null) ? 0 : this.result.hashCode();
    return h;
  }

  @Override
  public String result() {
    return result;
  }

  @Override
  public String toString() {
    return "ActionClass{"
        + "type=" + type + ", "
        + "value=" + value + ", "
        + "result=" + result
        + "}";
  }

  @Override
  public String type() {
    return type;
  }

  @Override
  public String value() {
    return value;
  }

}
