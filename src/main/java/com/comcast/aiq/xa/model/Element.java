/*
 * Value type for one card element, built with builder() and read or written as JSON through the
 * Moshi adapter that jsonAdapter() returns. AutoValue supplies equals, hashCode and toString over
 * all thirteen properties.
 */
package com.comcast.aiq.xa.model;

import com.comcast.aiq.xa.model.bo.Expando;
import com.comcast.aiq.xa.model.calendar.CalendarOption;
import com.google.auto.value.AutoValue;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.util.List;

/**
 * One card element of a content response: text, image, buttons and the optional calendar and
 * expandable parts. Every value may be null.
 */
@AutoValue
public abstract class Element {
  public abstract String title();
  public abstract String cardId();
  public abstract String message();
  public abstract String group();
  public abstract String style();
  public abstract String image();
  public abstract String visible();
  public abstract List<Button> buttons();
  public abstract String startDate();
  public abstract List<CalendarOption> options();
  public abstract String altText();
  public abstract String expanded();
  public abstract List<Expando> expando();

  /**
   * Returns a fresh builder on each call, so two callers never share one.
   */
  public static Builder builder() {
    return new $AutoValue_Element.Builder();
  }

  /**
   * The moshi instance is passed in so the adapter can look up adapters for the property types,
   * such as the lists.
   */
  public static JsonAdapter<Element> jsonAdapter(final Moshi moshi) {
    return new AutoValue_Element.MoshiJsonAdapter(moshi);
  }

  /**
   * Each setter returns the builder so calls chain, and build() turns the values set so far into
   * an Element.
   */
  @AutoValue.Builder
  public abstract static class Builder {
    public abstract Builder title(String title);
    public abstract Builder cardId(String cardId);
    public abstract Builder message(String message);
    public abstract Builder group(String group);
    public abstract Builder style(String style);
    public abstract Builder image(String image);
    public abstract Builder visible(String visible);
    public abstract Builder buttons(List<Button> buttons);
    public abstract Builder startDate(String startDate);
    public abstract Builder options(List<CalendarOption> options);
    public abstract Builder altText(String altText);
    public abstract Builder expanded(String expanded);
    public abstract Builder expando(List<Expando> expando);
    public abstract Element build();
  }
}
