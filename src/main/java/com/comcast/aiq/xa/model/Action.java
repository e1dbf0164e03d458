package com.comcast.aiq.xa.model;

/**
 * The action of a request: its type (INTENT, TEXT ...) and value. Moshi writes the two fields by
 * reflection, as {"type": ..., "value": ...}.
 */
public class Action {
  private final String type;
  private final String value;

  public Action(String type, String value) {
    this.type = type;
    this.value = value;
  }

  public String getType() {
    return type;
  }

  public String getValue() {
    return value;
  }

  @Override
  public boolean equals(Object o) {
    if (!(o instanceof Action)) {
      return false;
    }
    Action that = (Action) o;
    return String.valueOf(type).equals(String.valueOf(that.type)) && String.valueOf(value).equals(String.valueOf(that.value));
  }

  @Override
  public int hashCode() {
    return String.valueOf(type).hashCode() * 31 + String.valueOf(value).hashCode();
  }

  @Override
  public String toString() {
    return "Action{type=" + type + ", value=" + value + "}";
  }
}
