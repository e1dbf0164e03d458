/*
 * Carries one string value alongside the inherited status and body.
 */
package com.ixnotec.chat.model;

public class StringResponse extends BaseResponse {

  private String value;

  public String getValue() {
    return value;
  }

  public void setValue(String value) {
    this.value = value;
  }

}
