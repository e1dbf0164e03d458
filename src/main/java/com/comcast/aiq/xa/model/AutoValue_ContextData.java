/*
 * Holds a ContextData value and converts it to and from a JSON object with Moshi. The nested
 * adapter reads the keys id, custGuid and emailAddresses into locals and then builds the value
 * through this class's constructor, which passes all three to the superclass. Writing goes the
 * other way, through the ContextData accessors. Each field has its own delegate adapter, fetched
 * from the Moshi instance once when the adapter is constructed.
 */
package com.comcast.aiq.xa.model;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.util.List;

final class AutoValue_ContextData extends $AutoValue_ContextData {

  AutoValue_ContextData(
      final String id,
      final String custGuid,
      final List<String> emailAddresses) {
    super(id, custGuid, emailAddresses);
  }

  public static final class MoshiJsonAdapter extends JsonAdapter<ContextData> {

    /**
     * Order matters: selectName returns a position in this array, so each case number in fromJson
     * must match it. For example, custGuid is 1.
     */
    private static final String[] NAMES = {
        "id",
        "custGuid",
        "emailAddresses",
    };

    private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);

    private final JsonAdapter<String> idAdapter;

    private final JsonAdapter<String> custGuidAdapter;

    private final JsonAdapter<List<String>> emailAddressesAdapter;

    public MoshiJsonAdapter(final Moshi moshi) {
      this.idAdapter = moshi.adapter(String.class);
      this.custGuidAdapter = moshi.adapter(String.class);
      // Types.newParameterizedType builds the List of String type at run time, because a class
      // literal cannot carry the element type.
      this.emailAddressesAdapter = moshi.adapter(Types.newParameterizedType(List.class, String.class));
    }

    @Override public ContextData fromJson(final JsonReader reader) throws IOException {
      reader.beginObject();

      // A key that never appears leaves its local null, and a repeated key overwrites the earlier
      // value.
      String id = null;

      String custGuid = null;

      List<String> emailAddresses = null;

      while (reader.hasNext()) {
        // For a key not in NAMES, selectName returns -1 without consuming it, so the name must be
        // skipped before its value.
        final int index = reader.selectName(OPTIONS);
        if (index == -1) {
          reader.skipName();
          reader.skipValue();
          continue;
        }

        switch (index) {
          case 0: {
            id = idAdapter.fromJson(reader);
            break;
          }

          case 1: {
            custGuid = custGuidAdapter.fromJson(reader);
            break;
          }

          case 2: {
            emailAddresses = emailAddressesAdapter.fromJson(reader);
            break;
          }
        }
      }
      reader.endObject();

      return new AutoValue_ContextData(
          id,
          custGuid,
          emailAddresses);
    }

    /**
     * Null properties are left out rather than written as null, and fromJson reads their absence
     * back as null. A null data argument throws NullPointerException at the first accessor call.
     */
    @Override public void toJson(final JsonWriter writer, final ContextData data) throws IOException {
      writer.beginObject();

      if (data.id() != null) {
        writer.name("id");
        idAdapter.toJson(writer, data.id());
      }

      if (data.custGuid() != null) {
        writer.name("custGuid");
        custGuidAdapter.toJson(writer, data.custGuid());
      }

      if (data.emailAddresses() != null) {
        writer.name("emailAddresses");
        emailAddressesAdapter.toJson(writer, data.emailAddresses());
      }

      writer.endObject();
    }
  }
}
