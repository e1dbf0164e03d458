package com.comcast.aiq.xa.model;

import com.google.auto.value.AutoValue;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

/**
 * A message of the "messages" list of XaResponse; it carries the server's error text, if any.
 */
@AutoValue
public abstract class XaMessage {
  public abstract String errorMsg();

  public static JsonAdapter<XaMessage> jsonAdapter(final Moshi moshi) {
    return new AutoValue_XaMessage.MoshiJsonAdapter(moshi);
  }
}
