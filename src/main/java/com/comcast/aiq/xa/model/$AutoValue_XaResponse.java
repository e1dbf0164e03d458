/*
 * Holds a response's session and query ids, its message and content lists, context data and action
 * as an immutable object. The constructor accepts null for every field. equals, hashCode and
 * toString all treat null as a valid value and visit the fields in the same declared order. List
 * fields compare element by element in order, which for messages means comparing XaMessage values
 * by their errorMsg.
 */
package com.comcast.aiq.xa.model;

import java.util.List;

abstract class $AutoValue_XaResponse extends XaResponse {

  private final String sessionId;
  private final String queryId;
  private final List<XaMessage> messages;
  private final List<ContentResponse> contentResponse;
  private final ContextData contextData;
  private final ActionClass action;

  $AutoValue_XaResponse(
      String sessionId,
      String queryId,
      List<XaMessage> messages,
      List<ContentResponse> contentResponse,
      ContextData contextData,
      ActionClass action) {
    // Lists are stored as the given references. A caller that keeps and edits a list changes what
    // this response reports, and can change its hash after it is placed in a hash-based
    // collection.
    this.sessionId = sessionId;
    this.queryId = queryId;
    this.messages = messages;
    this.contentResponse = contentResponse;
    this.contextData = contextData;
    this.action = action;
  }

  @Override
  public ActionClass action() {
    return action;
  }

  @Override
  public List<ContentResponse> contentResponse() {
    return contentResponse;
  }

  @Override
  public ContextData contextData() {
    return contextData;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof XaResponse) {
      XaResponse that = (XaResponse) o;
      // Each field is equal when both sides are null or when equals holds. A response whose
      // messages is null therefore differs from one whose messages is an empty list.
      return ((this.sessionId == null) ? (that.sessionId() == null) :  this.sessionId.equals(that.sessionId()))
           && ((this.queryId == null) ? (that.queryId() == null) :  this.queryId.equals(that.queryId()))
           && ((this.messages == null) ? (that.messages() == null) :  this.messages.equals(that.messages()))
           && ((this.contentResponse == null) ? (that.contentResponse() == null) :  this.contentResponse.equals(that.contentResponse()))
           && ((this.contextData == null) ? (that.contextData() == null) :  this.contextData.equals(that.contextData()))
           && ((this.action == null) ? (that.action() == null) :  this.action.equals(that.action()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Null fields add 0 after the multiply step, so with every field null the result is 1000003
    // raised to the sixth power, wrapped to int.
    int h = 1;
    h *= 1000003;
    h ^= (sessionId == null) ? 0 : this.sessionId.hashCode();
    h *= 1000003;
    h ^= (queryId == null) ? 0 : this.queryId.hashCode();
    h *= 1000003;
    h ^= (messages == null) ? 0 : this.messages.hashCode();
    h *= 1000003;
    h ^= (contentResponse == null) ? 0 : this.contentResponse.hashCode();
    h *= 1000003;
    h ^= (contextData == null) ? 0 : this.contextData.hashCode();
    h *= 1000003;
    h ^= (action == null) ? 0 : this.action.hashCode();
    return h;
  }

  @Override
  public List<XaMessage> messages() {
    return messages;
  }

  @Override
  public String queryId() {
    return queryId;
  }

  @Override
  public String sessionId() {
    return sessionId;
  }

  @Override
  public String toString() {
    return "XaResponse{"
         + "sessionId=" + sessionId + ", "
         + "queryId=" + queryId + ", "
         + "messages=" + messages + ", "
         + "contentResponse=" + contentResponse + ", "
         + "contextData=" + contextData + ", "
         + "action=" + action
        + "}";
  }

}
