/*
 * Immutable ContextData value with an id, a custGuid and a list of email addresses. create builds
 * it through AutoValue_ContextData, whose nested adapter, returned by jsonAdapter, reads and
 * writes the keys id, custGuid and emailAddresses.
 */
package com.comcast.aiq.xa.model;

import com.google.auto.value.AutoValue;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.util.List;

@AutoValue
public abstract class ContextData {
  public static ContextData create(
      String id,
      String custGuid,
      List<String> emailAddresses)
  {
    return new AutoValue_ContextData(id, custGuid, emailAddresses);
  }

  @Json(name = "id")
  public abstract String id();
  @Json(name = "custGuid")
  public abstract String custGuid();
  @Json(name = "emailAddresses")
  public abstract List<String> emailAddresses();

  public static JsonAdapter<ContextData> jsonAdapter(final Moshi moshi) {
    return new AutoValue_ContextData.MoshiJsonAdapter(moshi);
  }
}
