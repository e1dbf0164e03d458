/*
 * Holds an XaResponse and converts it to and from a JSON object through Moshi. Nested values are
 * delegated: each XaMessage and ContentResponse in the two lists, the ContextData object and the
 * ActionClass go through adapters looked up from the same Moshi instance, so the adapters
 * registered for those types decide their shape. Two JSON keys differ from the constructor
 * parameter names: contextData fills data, and action fills ac. Only non-null properties are
 * written back.
 */
package com.comcast.aiq.xa.model;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.util.List;

final class AutoValue_XaResponse extends $AutoValue_XaResponse {

  AutoValue_XaResponse(
      final String sessionId,
      final String queryId,
      final List<XaMessage> messages,
      final List<ContentResponse> contentResponse,
      final ContextData data,
      final ActionClass ac) {
    super(sessionId, queryId, messages, contentResponse, data, ac);
  }

  public static final class MoshiJsonAdapter extends JsonAdapter<XaResponse> {

    /**
     * Each position must match a case in fromJson. For example, the key contextData is 4 and lands
     * in the local data, and action is 5 and lands in ac.
     */
    private static final String[] NAMES = {
        "sessionId",
        "queryId",
        "messages",
        "contentResponse",
        "contextData",
        "action",
    };

    private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);

    private final JsonAdapter<String> sessionIdAdapter;

    private final JsonAdapter<String> queryIdAdapter;

    private final JsonAdapter<List<XaMessage>> messagesAdapter;

    private final JsonAdapter<List<ContentResponse>> contentResponseAdapter;

    private final JsonAdapter<ContextData> contextDataAdapter;

    private final JsonAdapter<ActionClass> actionAdapter;

    public MoshiJsonAdapter(final Moshi moshi) {
      this.sessionIdAdapter = moshi.adapter(String.class);
      this.queryIdAdapter = moshi.adapter(String.class);
      // The list adapters are built from parameterized types, so each element is read through the
      // XaMessage or ContentResponse adapter that Moshi supplies.
      this.messagesAdapter = moshi.adapter(Types.newParameterizedType(List.class, XaMessage.class));
      this.contentResponseAdapter = moshi.adapter(Types.newParameterizedType(List.class, ContentResponse.class));
      this.contextDataAdapter = moshi.adapter(ContextData.class);
      this.actionAdapter = moshi.adapter(ActionClass.class);
    }

    @Override public XaResponse fromJson(final JsonReader reader) throws IOException {
      reader.beginObject();

      // Locals start null, so a response missing a key, such as one with no contextData, carries
      // null for it. A repeated key keeps its last value.
      String sessionId = null;
      String queryId = null;
      List<XaMessage> messages = null;
      List<ContentResponse> contentResponse = null;
      ContextData data = null;
      ActionClass ac = null;

      while (reader.hasNext()) {
        final int index = reader.selectName(OPTIONS);
        // selectName leaves an unmatched name unread, so it is skipped before its value; skipValue
        // also discards any nested object or array.
        if (index == -1) {
          reader.skipName();
          reader.skipValue();
          continue;
        }

        switch (index) {
          case 0: {
            sessionId = sessionIdAdapter.fromJson(reader);
            break;
          }

          case 1: {
            queryId = queryIdAdapter.fromJson(reader);
            break;
          }

          case 2: {
            messages = messagesAdapter.fromJson(reader);
            break;
          }

          case 3: {
            contentResponse = contentResponseAdapter.fromJson(reader);
            break;
          }

          case 4: {
            data = contextDataAdapter.fromJson(reader);
            break;
          }

          case 5: {
            ac = actionAdapter.fromJson(reader);
            break;
          }
        }
      }
      reader.endObject();

      // Arguments are positional: data and ac go fifth and sixth, the constructor's order, not
      // matched by name.
      return new AutoValue_XaResponse(
          sessionId,
          queryId,
          messages,
          contentResponse,
          data,
          ac);
    }

    /**
     * Keys are written in NAMES order and null properties are left out, so fromJson on the output
     * rebuilds the same values. A null response throws NullPointerException at its first accessor.
     */
    @Override public void toJson(final JsonWriter writer, final XaResponse response) throws IOException {
      writer.beginObject();

      if (response.sessionId() != null) {
        writer.name("sessionId");
        sessionIdAdapter.toJson(writer, response.sessionId());
      }

      if (response.queryId() != null) {
        writer.name("queryId");
        queryIdAdapter.toJson(writer, response.queryId());
      }

      if (response.messages() != null) {
        writer.name("messages");
        messagesAdapter.toJson(writer, response.messages());
      }

      if (response.contentResponse() != null) {
        writer.name("contentResponse");
        contentResponseAdapter.toJson(writer, response.contentResponse());
      }

      if (response.contextData() != null) {
        writer.name("contextData");
        contextDataAdapter.toJson(writer, response.contextData());
      }

      if (response.action() != null) {
        writer.name("action");
        actionAdapter.toJson(writer, response.action());
      }

      writer.endObject();
    }
  }
}
