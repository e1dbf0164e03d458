/*
 * Immutable ContentResponse value of twenty-three properties: twenty-two strings and one list of
 * Element. create fills them positionally through AutoValue_ContentResponse, and jsonAdapter
 * returns that class's Moshi adapter. The Json annotations set the JSON key a property is read and
 * written under.
 */
package com.comcast.aiq.xa.model;

import com.google.auto.value.AutoValue;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.util.List;

@AutoValue
public abstract class ContentResponse {
  public static ContentResponse create(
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
    // Every argument except elements is a String, so the compiler cannot catch two swapped
    // strings; this order must match the constructor's.
    return new AutoValue_ContentResponse(account, agentGroupID, authId, businessUnitID, chatMode, customerMessage, customerName, enableLiveChat, endIntent, failIntent,
        frameMessage, frameTitle, messageCount, messagePollingTimeout, postChatSurveyInteractionCount, elements, samlDataPass, siteID,
        sseEnabled, sseEventType, sseFallbackIntent, sseTimeout, template);
  }
  /**
   * The JSON key is Account with a capital A, not the accessor name.
   */
  @Json(name = "Account")
  public abstract String account();
  public abstract String agentGroupID();
  /**
   * Keyed as ID_Auth in JSON rather than authId.
   */
  @Json(name = "ID_Auth")
  public abstract String authId();
  public abstract String businessUnitID();
  public abstract String chatMode();
  public abstract String customerMessage();
  public abstract String customerName();
  public abstract String enableLiveChat();
  public abstract String endIntent();
  public abstract String failIntent();
  public abstract String frameMessage();
  public abstract String frameTitle();
  /**
   * This name equals the accessor name and leaves the key unchanged, as do the annotations on
   * elements and the four sse properties below.
   */
  @Json(name = "messageCount")
  public abstract String messageCount();
  public abstract String messagePollingTimeout();
  public abstract String postChatSurveyInteractionCount();
  @Json(name = "elements")
  public abstract List<Element> elements();
  /**
   * Keyed as SAMLDatapass in JSON, with that exact casing.
   */
  @Json(name = "SAMLDatapass")
  public abstract String samlDataPass();
  public abstract String siteID();
  @Json(name = "sseEnabled")
  public abstract String sseEnabled();
  @Json(name = "sseEventType")
  public abstract String sseEventType();
  @Json(name = "sseFallbackIntent")
  public abstract String sseFallbackIntent();
  @Json(name = "sseTimeout")
  public abstract String sseTimeout();
  public abstract String template();

  public static JsonAdapter<ContentResponse> jsonAdapter(final Moshi moshi) {
    return new AutoValue_ContentResponse.MoshiJsonAdapter(moshi);
  }
}
