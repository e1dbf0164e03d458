/*
 * Holds an XaRequest of six properties (an Action, four strings and a Boolean) and converts it to
 * and from JSON through Moshi. fromJson fills one local per recognised key and skips the rest,
 * then passes the six locals to the constructor, which forwards them to the superclass. Unlike the
 * other adapters here, toJson names every key without a null check and leaves null handling to
 * each delegate adapter and the writer's settings.
 */
package com.comcast.aiq.xa.model;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

final class AutoValue_XaRequest extends $AutoValue_XaRequest {

  AutoValue_XaRequest(
      final Action action,
      final String cacheRefresh,
      final String affiliate,
      final String language,
      final Boolean forceRefresh,
      final String sessionId) {
    super(action, cacheRefresh, affiliate, language, forceRefresh, sessionId);
  }

  public static final class MoshiJsonAdapter extends JsonAdapter<XaRequest> {

    /**
     * selectName returns positions in this array, and the switch in fromJson uses them directly;
     * for example, forceRefresh is 4.
     */
    private static final String[] NAMES = {
        "action",
        "cacheRefresh",
        "affiliate",
        "language",
        "forceRefresh",
        "sessionId",
    };

    private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);

    private final JsonAdapter<Action> actionAdapter;

    private final JsonAdapter<String> cacheRefreshAdapter;

    private final JsonAdapter<String> affiliateAdapter;

    private final JsonAdapter<String> languageAdapter;

    private final JsonAdapter<Boolean> forceRefreshAdapter;

    private final JsonAdapter<String> sessionIdAdapter;

    public MoshiJsonAdapter(final Moshi moshi) {
      // Action and the boxed Boolean get adapters of their own type, while the four strings share
      // the String lookup.
      this.actionAdapter = moshi.adapter(Action.class);
      this.cacheRefreshAdapter = moshi.adapter(String.class);
      this.affiliateAdapter = moshi.adapter(String.class);
      this.languageAdapter = moshi.adapter(String.class);
      this.forceRefreshAdapter = moshi.adapter(Boolean.class);
      this.sessionIdAdapter = moshi.adapter(String.class);
    }

    @Override public XaRequest fromJson(final JsonReader reader) throws IOException {
      reader.beginObject();

      Action action = null;

      String cacheRefresh = null;

      String affiliate = null;

      String language = null;

      // Boolean rather than boolean, so a request without the forceRefresh key keeps null instead
      // of defaulting to false.
      Boolean forceRefresh = null;

      String sessionId = null;

      while (reader.hasNext()) {
        // A return of -1 means the key is not in NAMES and falls to the last case.
        switch (reader.selectName(OPTIONS)) {
          case 0: {
            action = actionAdapter.fromJson(reader);
            break;
          }

          case 1: {
            cacheRefresh = cacheRefreshAdapter.fromJson(reader);
            break;
          }

          case 2: {
            affiliate = affiliateAdapter.fromJson(reader);
            break;
          }

          case 3: {
            language = languageAdapter.fromJson(reader);
            break;
          }

          case 4: {
            forceRefresh = forceRefreshAdapter.fromJson(reader);
            break;
          }

          case 5: {
            sessionId = sessionIdAdapter.fromJson(reader);
            break;
          }

          case -1: {
            // Unknown name, skip it.
            reader.skipName();
            // The name was skipped first because selectName does not consume an unmatched one.
            // skipValue then drops the value, however deeply nested.
            reader.skipValue();
            break;
          }
        }
      }
      reader.endObject();

      return new AutoValue_XaRequest(
          action,
          cacheRefresh,
          affiliate,
          language,
          forceRefresh,
          sessionId);
    }

    /**
     * All six keys are written in NAMES order whether or not the value is null. Whether a null
     * value appears in the output depends on the delegate adapter and on the writer's
     * serializeNulls setting. A null request throws NullPointerException at request.action().
     */
    @Override public void toJson(final JsonWriter writer, final XaRequest request) throws IOException {
      writer.beginObject();

      writer.name("action");
      actionAdapter.toJson(writer, request.action());

      writer.name("cacheRefresh");
      cacheRefreshAdapter.toJson(writer, request.cacheRefresh());

      writer.name("affiliate");
      affiliateAdapter.toJson(writer, request.affiliate());

      writer.name("language");
      languageAdapter.toJson(writer, request.language());

      writer.name("forceRefresh");
      forceRefreshAdapter.toJson(writer, request.forceRefresh());

      writer.name("sessionId");
      sessionIdAdapter.toJson(writer, request.sessionId());

      writer.endObject();
    }
  }
}
