/*
 * Holds an Element value with thirteen properties (strings, plus lists of Button, CalendarOption
 * and Expando) and maps it to and from a JSON object through Moshi. fromJson walks the object's
 * keys and routes each through the delegate adapter for its property into a local. Once the object
 * ends, it passes all thirteen locals to the constructor, which forwards them to the superclass.
 * toJson reads the accessors back and writes only the non-null ones. The JSON key for cardId is
 * card_id; every other key matches its property name.
 */
package com.comcast.aiq.xa.model;

import com.comcast.aiq.xa.model.bo.Expando;
import com.comcast.aiq.xa.model.calendar.CalendarOption;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.util.List;

final class AutoValue_Element extends $AutoValue_Element {

  AutoValue_Element(
      final String title,
      final String cardId,
      final String message,
      final String group,
      final String style,
      final String image,
      final String visible,
      final List<Button> buttons,
      final String startDate,
      final List<CalendarOption> options,
      final String altText,
      final String expanded,
      final List<Expando> expando) {
    super(title, cardId, message, group, style, image, visible, buttons, startDate, options, altText, expanded, expando);
  }

  public static final class MoshiJsonAdapter extends JsonAdapter<Element> {

    /**
     * These positions are the indices selectName reports, and fromJson's case labels rely on this
     * exact order. For example, card_id is at 1 and expando at 12. A key added or moved here needs
     * its case changed to match.
     */
    private static final String[] NAMES = {
        "title",
        "card_id",
        "message",
        "group",
        "style",
        "image",
        "visible",
        "buttons",
        "startDate",
        "options",
        "altText",
        "expanded",
        "expando",
    };

    /**
     * The names are prepared once in a static field and shared by every adapter instance.
     */
    private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);

    private final JsonAdapter<String> titleAdapter;

    private final JsonAdapter<String> cardIdAdapter;

    private final JsonAdapter<String> messageAdapter;

    private final JsonAdapter<String> groupAdapter;

    private final JsonAdapter<String> styleAdapter;

    private final JsonAdapter<String> imageAdapter;

    private final JsonAdapter<String> visibleAdapter;

    private final JsonAdapter<List<Button>> buttonsAdapter;

    private final JsonAdapter<String> startDateAdapter;

    private final JsonAdapter<List<CalendarOption>> optionsAdapter;

    private final JsonAdapter<String> altTextAdapter;

    private final JsonAdapter<String> expandedAdapter;

    private final JsonAdapter<List<Expando>> expandoAdapter;

    /**
     * Each delegate is looked up once here and reused on every call. The three list adapters need
     * a parameterized type so Moshi knows the element type, for example List of Button for the
     * buttons key.
     */
    public MoshiJsonAdapter(final Moshi moshi) {
      this.titleAdapter = moshi.adapter(String.class);
      this.cardIdAdapter = moshi.adapter(String.class);
      this.messageAdapter = moshi.adapter(String.class);
      this.groupAdapter = moshi.adapter(String.class);
      this.styleAdapter = moshi.adapter(String.class);
      this.imageAdapter = moshi.adapter(String.class);
      this.visibleAdapter = moshi.adapter(String.class);
      this.buttonsAdapter = moshi.adapter(Types.newParameterizedType(List.class, Button.class));
      this.startDateAdapter = moshi.adapter(String.class);
      this.optionsAdapter = moshi.adapter(Types.newParameterizedType(List.class, CalendarOption.class));
      this.altTextAdapter = moshi.adapter(String.class);
      this.expandedAdapter = moshi.adapter(String.class);
      this.expandoAdapter = moshi.adapter(Types.newParameterizedType(List.class, Expando.class));
    }

    @Override public Element fromJson(final JsonReader reader) throws IOException {
      reader.beginObject();

      // Every property starts null. A key missing from the input leaves it null in the built
      // Element, and a key given twice keeps the later value.
      String title = null;

      String cardId = null;

      String message = null;

      String group = null;

      String style = null;

      String image = null;

      String visible = null;

      List<Button> buttons = null;

      String startDate = null;

      List<CalendarOption> options = null;

      String altText = null;

      String expanded = null;

      List<Expando> expando = null;

      while (reader.hasNext()) {
        // selectName yields the NAMES index of the current key, or -1 when none matches, which
        // falls to the last case.
        switch (reader.selectName(OPTIONS)) {
          case 0: {
            title = titleAdapter.fromJson(reader);
            break;
          }

          case 1: {
            cardId = cardIdAdapter.fromJson(reader);
            break;
          }

          case 2: {
            message = messageAdapter.fromJson(reader);
            break;
          }

          case 3: {
            group = groupAdapter.fromJson(reader);
            break;
          }

          case 4: {
            style = styleAdapter.fromJson(reader);
            break;
          }

          case 5: {
            image = imageAdapter.fromJson(reader);
            break;
          }

          case 6: {
            visible = visibleAdapter.fromJson(reader);
            break;
          }

          case 7: {
            buttons = buttonsAdapter.fromJson(reader);
            break;
          }

          case 8: {
            startDate = startDateAdapter.fromJson(reader);
            break;
          }

          case 9: {
            options = optionsAdapter.fromJson(reader);
            break;
          }

          case 10: {
            altText = altTextAdapter.fromJson(reader);
            break;
          }

          case 11: {
            expanded = expandedAdapter.fromJson(reader);
            break;
          }

          case 12: {
            expando = expandoAdapter.fromJson(reader);
            break;
          }

          case -1: {
            // Unknown name, skip it.
            reader.skipName();
            // The name is skipped first because selectName does not consume an unmatched one.
            // skipValue then discards the whole value, nested objects and arrays included, so
            // unknown keys never fail the read.
            reader.skipValue();
            break;
          }
        }
      }
      // endObject consumes the closing brace; the Element is built only after the whole object has
      // been read.
      reader.endObject();

      // The thirteen arguments are positional and mostly strings, so a swapped pair would still
      // compile and silently mix fields. Keep this order in step with the constructor.
      return new AutoValue_Element(
          title,
          cardId,
          message,
          group,
          style,
          image,
          visible,
          buttons,
          startDate,
          options,
          altText,
          expanded,
          expando);
    }

    /**
     * Writes only non-null properties, in NAMES order. Reading an object with fromJson and writing
     * it back therefore drops unknown keys and nulls but keeps every known value. A null element
     * argument throws NullPointerException at the first accessor.
     */
    @Override public void toJson(final JsonWriter writer, final Element element) throws IOException {
      writer.beginObject();

      if (element.title() != null) {
        writer.name("title");
        titleAdapter.toJson(writer, element.title());
      }

      if (element.cardId() != null) {
        // The key written is card_id, matching NAMES entry 1, so the output reads back through
        // fromJson into cardId.
        writer.name("card_id");
        cardIdAdapter.toJson(writer, element.cardId());
      }

      if (element.message() != null) {
        writer.name("message");
        messageAdapter.toJson(writer, element.message());
      }

      if (element.group() != null) {
        writer.name("group");
        groupAdapter.toJson(writer, element.group());
      }

      if (element.style() != null) {
        writer.name("style");
        styleAdapter.toJson(writer, element.style());
      }

      if (element.image() != null) {
        writer.name("image");
        imageAdapter.toJson(writer, element.image());
      }

      if (element.visible() != null) {
        writer.name("visible");
        visibleAdapter.toJson(writer, element.visible());
      }

      if (element.buttons() != null) {
        writer.name("buttons");
        buttonsAdapter.toJson(writer, element.buttons());
      }

      if (element.startDate() != null) {
        writer.name("startDate");
        startDateAdapter.toJson(writer, element.startDate());
      }

      if (element.options() != null) {
        writer.name("options");
        optionsAdapter.toJson(writer, element.options());
      }

      if (element.altText() != null) {
        writer.name("altText");
        altTextAdapter.toJson(writer, element.altText());
      }

      if (element.expanded() != null) {
        writer.name("expanded");
        expandedAdapter.toJson(writer, element.expanded());
      }

      if (element.expando() != null) {
        writer.name("expando");
        expandoAdapter.toJson(writer, element.expando());
      }

      writer.endObject();
    }
  }
}
