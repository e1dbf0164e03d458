/*
 * Supplies the concrete Button value, five strings, and its Moshi adapter. The adapter reads a
 * JSON object by matching keys against NAMES, stores each recognised value in a local, and builds
 * the Button once the object closes. Writing goes the other way and emits only the non-null
 * fields. The same name table defines the keys in both directions.
 */
package com.comcast.aiq.xa.model;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

final class AutoValue_Button extends $AutoValue_Button {

  AutoValue_Button(
      String title,
      String type,
      String image,
      String target,
      String visible) {
    super(title, type, image, target, visible);
  }

  public static final class MoshiJsonAdapter extends JsonAdapter<Button> {
    /**
     * Index order must match the case numbers in fromJson. "target" is index 3, so the object
     * {"target":"home"} ends up with target set and the other four fields null.
     */
    private static final String[] NAMES =
        new String[] {"title", "type", "image", "target", "visible",};
    private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);
    private final JsonAdapter<String> titleAdapter;
    private final JsonAdapter<String> typeAdapter;
    private final JsonAdapter<String> imageAdapter;
    private final JsonAdapter<String> targetAdapter;
    private final JsonAdapter<String> visibleAdapter;
    /**
     * Adapters are looked up once here rather than on each read or write, so fromJson and toJson
     * do not query Moshi per call.
     */
    public MoshiJsonAdapter(Moshi moshi) {
      this.titleAdapter = moshi.adapter(String.class);
      this.typeAdapter = moshi.adapter(String.class);
      this.imageAdapter = moshi.adapter(String.class);
      this.targetAdapter = moshi.adapter(String.class);
      this.visibleAdapter = moshi.adapter(String.class);
    }
    @Override public Button fromJson(JsonReader reader) throws IOException {
      // beginObject requires the next token to open a JSON object, so an array or a bare string
      // fails here with an exception before any field is read.
      reader.beginObject();
      String title = null;
      String type = null;
      String image = null;
      String target = null;
      String visible = null;
      while (reader.hasNext()) {
        switch (reader.selectName(OPTIONS)) {
          case 0:
            title = titleAdapter.fromJson(reader);
            break;
          case 1:
            type = typeAdapter.fromJson(reader);
            break;
          case 2:
            image = imageAdapter.fromJson(reader);
            break;
          case 3:
            target = targetAdapter.fromJson(reader);
            break;
          case 4:
            visible = visibleAdapter.fromJson(reader);
            break;
          // An unrecognised key and its whole value, nested objects included, are consumed and
          // dropped so the loop can move on to the next key.
          case -1:
            reader.skipName();
            reader.skipValue();
            break;
        }
      }
      reader.endObject();
      // The Button is built only after endObject succeeds, so a truncated object throws before any
      // Button is made.
      return new AutoValue_Button(
          title, type, image, target, visible);
    }
    /**
     * Each field is written only when non-null, so a Button with every field null serializes as
     * {}, and reading {} back produces an equal Button.
     */
    @Override public void toJson(JsonWriter writer, Button object) throws IOException {
      writer.beginObject();
      if (object.title() != null) {
        writer.name("title");
        titleAdapter.toJson(writer, object.title());
      }
      if (object.type() != null) {
        writer.name("type");
        typeAdapter.toJson(writer, object.type());
      }
      if (object.image() != null) {
        writer.name("image");
        imageAdapter.toJson(writer, object.image());
      }
      if (object.target() != null) {
        writer.name("target");
        targetAdapter.toJson(writer, object.target());
      }
      if (object.visible() != null) {
        writer.name("visible");
        visibleAdapter.toJson(writer, object.visible());
      }
      writer.endObject();
    }
  }
}
