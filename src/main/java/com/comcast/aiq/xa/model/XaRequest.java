/*
 * Immutable XaRequest value with an Action, cache, affiliate, language and session strings, and a
 * boxed forceRefresh flag. create passes them in order to AutoValue_XaRequest, and jsonAdapter
 * returns that class's Moshi adapter.
 */
package com.comcast.aiq.xa.model;

import com.google.auto.value.AutoValue;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

@AutoValue
public abstract class XaRequest {
  public static XaRequest create(
      final Action action,
      final String cacheRefresh,
      final String affiliate,
      final String language,
      final Boolean forceRefresh,
      final String sessionId
  ) {
    return new AutoValue_XaRequest(action, cacheRefresh, affiliate, language, forceRefresh, sessionId);
  }

  public abstract Action action();
  public abstract String cacheRefresh();
  public abstract String affiliate();
  public abstract String language();
  /**
   * Boxed, so the flag may be null.
   */
  public abstract Boolean forceRefresh();
  public abstract String sessionId();

  public static JsonAdapter<XaRequest> jsonAdapter(final Moshi moshi) {
    return new AutoValue_XaRequest.MoshiJsonAdapter(moshi);
  }
}
