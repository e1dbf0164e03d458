/*
 * Supplies the concrete ActionClass value and its Moshi adapter. fromJson reads one JSON object
 * into three strings keyed by name and toJson writes them back, so the adapter and the NAMES table
 * together define the JSON shape of an action.
 */
package com.comcast.aiq.xa.model;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

final class AutoValue_ActionClass extends $AutoValue_ActionClass {

  AutoValue_ActionClass(
      String type,
      String value,
      String result) {
    super(type, value, result);
  }

  public static final class MoshiJsonAdapter extends JsonAdapter<ActionClass> {
    /**
     * Each name's position here is its case number in fromJson. Reordering or inserting a name
     * without renumbering the cases would read one key into another field.
     */
    private static final String[] NAMES =
        new String[] {"type", "value", "result",};
    private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);
    private final JsonAdapter<String> typeAdapter;
    private final JsonAdapter<String> valueAdapter;
    private final JsonAdapter<String> resultAdapter;
    public MoshiJsonAdapter(Moshi moshi) {
      this.typeAdapter = moshi.adapter(String.class);
      this.valueAdapter = moshi.adapter(String.class);
      this.resultAdapter = moshi.adapter(String.class);
    }
    @Override public ActionClass fromJson(JsonReader reader) throws IOException {
      reader.beginObject();
      String type = null;
      String value = null;
      String result = null;
      // Keys may arrive in any order, a key seen twice keeps its last value, and a missing key
      // leaves its field null. For example, {"result":"ok","extra":1,"result":"done"} gives type
      // null, value null and result "done", with the extra key skipped.
      while (reader.hasNext()) {
        switch (reader.selectName(OPTIONS)) {
          case 0:
            type = typeAdapter.fromJson(reader);
            break;
          case 1:
            value = valueAdapter.fromJson(reader);
            break;
          case 2:
            result = resultAdapter.fromJson(reader);
            break;
          // selectName returns -1 for a key outside OPTIONS. skipName and skipValue then consume
          // that key and its value, so unknown fields are ignored instead of failing the read.
          case -1:
            reader.skipName();
            reader.skipValue();
            break;
        }
      }
      reader.endObject();
      return new AutoValue_ActionClass(
          type, value, result);
    }
    @Override public void toJson(JsonWriter writer, ActionClass object) throws IOException {
      // Null fields are left out rather than written as JSON null; reading the output back still
      // yields null for them, restoring an equal object.
      writer.beginObject();
      if (object.type() != null) {
        writer.name("type");
        typeAdapter.toJson(writer, object.type());
      }
      if (object.value() != null) {
        writer.name("value");
        valueAdapter.toJson(writer, object.value());
      }
      if (object.result() != null) {
        writer.name("result");
        resultAdapter.toJson(writer, object.result());
      }
      writer.endObject();
    }
  }
}
