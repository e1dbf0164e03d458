/*
 * Immutable Button value with five string properties. create builds it through AutoValue_Button,
 * and jsonAdapter returns a new instance of that class's nested Moshi adapter on each call, for
 * reading and writing a Button as JSON.
 */
package com.comcast.aiq.xa.model;

import com.google.auto.value.AutoValue;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

@AutoValue
public abstract class Button {
  public static Button create(final String image, final String target, final String title, final String type, final String visible) {
    return new AutoValue_Button(image, target, title, type, visible);
  }

  public static JsonAdapter<Button> jsonAdapter(final Moshi moshi) {
    return new AutoValue_Button.MoshiJsonAdapter(moshi);
  }

  public abstract String image();
  public abstract String target();
  public abstract String title();
  public abstract String type();
  public abstract String visible();
}
