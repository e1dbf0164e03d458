package com.comcast.aiq.xa.model;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.util.List;

final class AutoValue_ContentResponse extends $AutoValue_ContentResponse {

  /**
   * Takes the values in ContentResponse.create's order and hands them on in the field order of the
   * base class.
   */
  AutoValue_ContentResponse(
      final String account,
      final String agentGroupID,
      final String authId,
      final String businessUnitID,
      final String chatMode,
      final String customerMessage,
      final String customerName,
      final String enableLiveChat,
      final String endIntent,
      final String failIntent,
      final String frameMessage,
      final String frameTitle,
      final String messageCount,
      final String messagePollingTimeout,
      final String postChatSurveyInteractionCount,
      final List<Element> elements,
      final String samlDataPass,
      final String siteID,
      final String sseEnabled,
      final String sseEventType,
      final String sseFallbackIntent,
      final String sseTimeout,
      final String template) {
    super(template, account, customerMessage, agentGroupID, authId, frameTitle, frameMessage, customerName, businessUnitID, enableLiveChat, endIntent, siteID, failIntent, messagePollingTimeout, samlDataPass, elements, sseEnabled, sseEventType, sseFallbackIntent, sseTimeout, messageCount, chatMode, postChatSurveyInteractionCount);
  }

  /**
   * Moshi adapter for ContentResponse. Each key's position in NAMES is its case number in fromJson;
   * unknown keys are skipped and absent keys stay null.
   */
  public static final class MoshiJsonAdapter extends JsonAdapter<ContentResponse> {

    private static final String[] NAMES = {
        "Account",
        "agentGroupID",
        "ID_Auth",
        "businessUnitID",
        "chatMode",
        "customerMessage",
        "customerName",
        "enableLiveChat",
        "endIntent",
        "failIntent",
        "frameMessage",
        "frameTitle",
        "messageCount",
        "messagePollingTimeout",
        "postChatSurveyInteractionCount",
        "elements",
        "SAMLDatapass",
        "siteID",
        "sseEnabled",
        "sseEventType",
        "sseFallbackIntent",
        "sseTimeout",
        "template",
    };

    private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);

    private final JsonAdapter<String> stringAdapter;

    private final JsonAdapter<List<Element>> elementsAdapter;

    public MoshiJsonAdapter(final Moshi moshi) {
      this.stringAdapter = moshi.adapter(String.class);
      this.elementsAdapter = moshi.adapter(Types.newParameterizedType(List.class, Element.class));
    }

    @Override public ContentResponse fromJson(final JsonReader reader) throws IOException {
      reader.beginObject();

      String account = null;
      String agentGroupID = null;
      String authId = null;
      String businessUnitID = null;
      String chatMode = null;
      String customerMessage = null;
      String customerName = null;
      String enableLiveChat = null;
      String endIntent = null;
      String failIntent = null;
      String frameMessage = null;
      String frameTitle = null;
      String messageCount = null;
      String messagePollingTimeout = null;
      String postChatSurveyInteractionCount = null;
      List<Element> elements = null;
      String samlDataPass = null;
      String siteID = null;
      String sseEnabled = null;
      String sseEventType = null;
      String sseFallbackIntent = null;
      String sseTimeout = null;
      String template = null;

      while (reader.hasNext()) {
        final int index = reader.selectName(OPTIONS);
        if (index == -1) {
          reader.skipName();
          reader.skipValue();
          continue;
        }

        switch (index) {
          case 0: account = stringAdapter.fromJson(reader); break;
          case 1: agentGroupID = stringAdapter.fromJson(reader); break;
          case 2: authId = stringAdapter.fromJson(reader); break;
          case 3: businessUnitID = stringAdapter.fromJson(reader); break;
          case 4: chatMode = stringAdapter.fromJson(reader); break;
          case 5: customerMessage = stringAdapter.fromJson(reader); break;
          case 6: customerName = stringAdapter.fromJson(reader); break;
          case 7: enableLiveChat = stringAdapter.fromJson(reader); break;
          case 8: endIntent = stringAdapter.fromJson(reader); break;
          case 9: failIntent = stringAdapter.fromJson(reader); break;
          case 10: frameMessage = stringAdapter.fromJson(reader); break;
          case 11: frameTitle = stringAdapter.fromJson(reader); break;
          case 12: messageCount = stringAdapter.fromJson(reader); break;
          case 13: messagePollingTimeout = stringAdapter.fromJson(reader); break;
          case 14: postChatSurveyInteractionCount = stringAdapter.fromJson(reader); break;
          case 15: elements = elementsAdapter.fromJson(reader); break;
          case 16: samlDataPass = stringAdapter.fromJson(reader); break;
          case 17: siteID = stringAdapter.fromJson(reader); break;
          case 18: sseEnabled = stringAdapter.fromJson(reader); break;
          case 19: sseEventType = stringAdapter.fromJson(reader); break;
          case 20: sseFallbackIntent = stringAdapter.fromJson(reader); break;
          case 21: sseTimeout = stringAdapter.fromJson(reader); break;
          case 22: template = stringAdapter.fromJson(reader); break;
        }
      }
      reader.endObject();

      return new AutoValue_ContentResponse(
          account,
          agentGroupID,
          authId,
          businessUnitID,
          chatMode,
          customerMessage,
          customerName,
          enableLiveChat,
          endIntent,
          failIntent,
          frameMessage,
          frameTitle,
          messageCount,
          messagePollingTimeout,
          postChatSurveyInteractionCount,
          elements,
          samlDataPass,
          siteID,
          sseEnabled,
          sseEventType,
          sseFallbackIntent,
          sseTimeout,
          template);
    }

    @Override public void toJson(final JsonWriter writer, final ContentResponse value) throws IOException {
      writer.beginObject();
      // Null fields are left out, as in the other adapters.
      if (value.account() != null) {
        writer.name("Account");
        stringAdapter.toJson(writer, value.account());
      }
      if (value.agentGroupID() != null) {
        writer.name("agentGroupID");
        stringAdapter.toJson(writer, value.agentGroupID());
      }
      if (value.authId() != null) {
        writer.name("ID_Auth");
        stringAdapter.toJson(writer, value.authId());
      }
      if (value.businessUnitID() != null) {
        writer.name("businessUnitID");
        stringAdapter.toJson(writer, value.businessUnitID());
      }
      if (value.chatMode() != null) {
        writer.name("chatMode");
        stringAdapter.toJson(writer, value.chatMode());
      }
      if (value.customerMessage() != null) {
        writer.name("customerMessage");
        stringAdapter.toJson(writer, value.customerMessage());
      }
      if (value.customerName() != null) {
        writer.name("customerName");
        stringAdapter.toJson(writer, value.customerName());
      }
      if (value.enableLiveChat() != null) {
        writer.name("enableLiveChat");
        stringAdapter.toJson(writer, value.enableLiveChat());
      }
      if (value.endIntent() != null) {
        writer.name("endIntent");
        stringAdapter.toJson(writer, value.endIntent());
      }
      if (value.failIntent() != null) {
        writer.name("failIntent");
        stringAdapter.toJson(writer, value.failIntent());
      }
      if (value.frameMessage() != null) {
        writer.name("frameMessage");
        stringAdapter.toJson(writer, value.frameMessage());
      }
      if (value.frameTitle() != null) {
        writer.name("frameTitle");
        stringAdapter.toJson(writer, value.frameTitle());
      }
      if (value.messageCount() != null) {
        writer.name("messageCount");
        stringAdapter.toJson(writer, value.messageCount());
      }
      if (value.messagePollingTimeout() != null) {
        writer.name("messagePollingTimeout");
        stringAdapter.toJson(writer, value.messagePollingTimeout());
      }
      if (value.postChatSurveyInteractionCount() != null) {
        writer.name("postChatSurveyInteractionCount");
        stringAdapter.toJson(writer, value.postChatSurveyInteractionCount());
      }
      if (value.elements() != null) {
        writer.name("elements");
        elementsAdapter.toJson(writer, value.elements());
      }
      if (value.samlDataPass() != null) {
        writer.name("SAMLDatapass");
        stringAdapter.toJson(writer, value.samlDataPass());
      }
      if (value.siteID() != null) {
        writer.name("siteID");
        stringAdapter.toJson(writer, value.siteID());
      }
      if (value.sseEnabled() != null) {
        writer.name("sseEnabled");
        stringAdapter.toJson(writer, value.sseEnabled());
      }
      if (value.sseEventType() != null) {
        writer.name("sseEventType");
        stringAdapter.toJson(writer, value.sseEventType());
      }
      if (value.sseFallbackIntent() != null) {
        writer.name("sseFallbackIntent");
        stringAdapter.toJson(writer, value.sseFallbackIntent());
      }
      if (value.sseTimeout() != null) {
        writer.name("sseTimeout");
        stringAdapter.toJson(writer, value.sseTimeout());
      }
      if (value.template() != null) {
        writer.name("template");
        stringAdapter.toJson(writer, value.template());
      }
      writer.endObject();
    }
  }
}
