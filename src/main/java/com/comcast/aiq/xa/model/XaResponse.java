/*
 * Immutable XaResponse value holding session and query ids, lists of XaMessage and
 * ContentResponse, a ContextData and an ActionClass. create passes them in order to
 * AutoValue_XaResponse, and jsonAdapter returns that class's Moshi adapter.
 */
package com.comcast.aiq.xa.model;

import com.google.auto.value.AutoValue;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.util.List;

@AutoValue
public abstract class XaResponse {
  public static XaResponse create(String sessionId, String queryId, List<XaMessage> messages, List<ContentResponse> contentResponse, ContextData data, ActionClass ac)
  {
    return new AutoValue_XaResponse(sessionId, queryId, messages, contentResponse, data, ac);
  }
  public abstract String sessionId();
  public abstract String queryId();
  public abstract List<XaMessage> messages();
  public abstract List<ContentResponse> contentResponse();
  /**
   * The adapter reads and writes this under the JSON key contextData.
   */
  public abstract ContextData contextData();
  public abstract ActionClass action();

  public static JsonAdapter<XaResponse> jsonAdapter(final Moshi moshi) {
    return new AutoValue_XaResponse.MoshiJsonAdapter(moshi);
  }
}
