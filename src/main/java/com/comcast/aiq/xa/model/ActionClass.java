/*
 * Defines an action as three strings, with a static factory that builds the concrete value class
 * and a static hook that supplies its Moshi adapter.
 */
package com.comcast.aiq.xa.model;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

public abstract class ActionClass {
  public abstract String type();
  public abstract String value();
  public abstract String result();

  public static ActionClass create(String type, String value, String result) {
    return new AutoValue_ActionClass(type, value, result);
  }

  public static JsonAdapter<ActionClass> jsonAdapter(Moshi moshi) {
    return new AutoValue_ActionClass.MoshiJsonAdapter(moshi);
  }

}
