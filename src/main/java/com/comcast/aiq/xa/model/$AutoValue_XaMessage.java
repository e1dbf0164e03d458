/*
 * Wraps one nullable error string as an immutable value whose equality, hash and text form depend
 * only on that string. As a worked hash, a null errorMsg gives 1 × 1000003 XOR 0 = 1000003.
 */
package com.comcast.aiq.xa.model;

abstract class $AutoValue_XaMessage extends XaMessage {

  private final String errorMsg;

  $AutoValue_XaMessage(
      String errorMsg) {
    this.errorMsg = errorMsg;
  }

  @Override
  public String errorMsg() {
    return errorMsg;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof XaMessage) {
      XaMessage that = (XaMessage) o;
      return (this.errorMsg == null) ? (that.errorMsg() == null) : this.errorMsg.equals(that.errorMsg());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= (errorMsg == null) ? 0 : this.errorMsg.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "XaMessage{"
         + "errorMsg=" + errorMsg
        + "}";
  }

}
