/*
 * Maps each listed model class to the adapter from that class's own static jsonAdapter method, and
 * returns null for every other type so Moshi tries its next factory.
 */
package com.comcast.aiq.xa.model;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Set;

public final class AutoValueMoshi_AdapterFactory extends AdapterFactory {
  @Override
  public JsonAdapter<?> create(Type type, Set<? extends Annotation> annotations, Moshi moshi) {
    // Any qualifier annotation makes this factory decline. Type matching is exact equality, so a
    // subclass or a parameterized type such as List<Element> is not matched here; Moshi's own
    // collection adapter handles such lists and asks again for the element class.
    if (!annotations.isEmpty()) return null;
    if (type.equals(ActionClass.class)) {
      return ActionClass.jsonAdapter(moshi);
    }
    if (type.equals(Button.class)) {
      return Button.jsonAdapter(moshi);
    }
    if (type.equals(ContentResponse.class)) {
      return ContentResponse.jsonAdapter(moshi);
    }
    if (type.equals(ContextData.class)) {
      return ContextData.jsonAdapter(moshi);
    }
    if (type.equals(Element.class)) {
      return Element.jsonAdapter(moshi);
    }
    if (type.equals(XaMessage.class)) {
      return XaMessage.jsonAdapter(moshi);
    }
    if (type.equals(XaRequest.class)) {
      return XaRequest.jsonAdapter(moshi);
    }
    if (type.equals(XaResponse.class)) {
      return XaResponse.jsonAdapter(moshi);
    }
    return null;
  }
}
