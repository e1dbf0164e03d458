/*
 * Holds an XaMessage with a single errorMsg string and converts it to and from JSON with Moshi.
 * Reading fills one local from the errorMsg key and ignores any other key. Writing emits errorMsg
 * only when it is non-null.
 */
package com.comcast.aiq.xa.model;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

final class AutoValue_XaMessage extends $AutoValue_XaMessage {

  AutoValue_XaMessage(
      final String errorMsg) {
    super(errorMsg);
  }

  public static final class MoshiJsonAdapter extends JsonAdapter<XaMessage> {

    private static final String[] NAMES = {
        "errorMsg",
    };

    private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);

    private final JsonAdapter<String> errorMsgAdapter;

    public MoshiJsonAdapter(final Moshi moshi) {
      this.errorMsgAdapter = moshi.adapter(String.class);
    }

    @Override public XaMessage fromJson(final JsonReader reader) throws IOException {
      reader.beginObject();

      String errorMsg = null;

      while (reader.hasNext()) {
        final int index = reader.selectName(OPTIONS);
        // selectName does not consume an unmatched key, so its name is skipped before its value.
        if (index == -1) {
          reader.skipName();
          reader.skipValue();
          continue;
        }

        switch (index) {
          case 0: {
            errorMsg = errorMsgAdapter.fromJson(reader);
            break;
          }
        }
      }
      reader.endObject();

      return new AutoValue_XaMessage(
          errorMsg);
    }

    /**
     * With a null errorMsg the output is an empty object, which fromJson reads back as a message
     * whose errorMsg is null.
     */
    @Override public void toJson(final JsonWriter writer, final XaMessage message) throws IOException {
      writer.beginObject();

      if (message.errorMsg() != null) {
        writer.name("errorMsg");
        errorMsgAdapter.toJson(writer, message.errorMsg());
      }

      writer.endObject();
    }
  }
}
