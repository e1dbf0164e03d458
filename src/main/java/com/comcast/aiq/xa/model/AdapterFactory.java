/*
 * Entry point for JSON binding of the model types: create() returns the concrete factory, and the
 * abstract create method is marked as possibly returning null to decline a type.
 */
package com.comcast.aiq.xa.model;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Set;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;

public abstract class AdapterFactory implements JsonAdapter.Factory {
  public static JsonAdapter.Factory create() {
    return new AutoValueMoshi_AdapterFactory();
  }

  @Override
  @CheckReturnValue
  @Nullable
  public abstract JsonAdapter<?> create(Type type, Set<? extends Annotation> annotations, Moshi moshi);
}
