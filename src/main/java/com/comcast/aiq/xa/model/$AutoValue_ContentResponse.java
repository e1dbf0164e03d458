/*
 * Carries one content reply as twenty-two String fields plus a list of Element, all fixed at
 * construction and exposed through accessors. Several accessors carry Moshi @Json names, which fix
 * the JSON key each one binds to. equals and hashCode walk the same twenty-three fields in
 * constructor order, treating null as a value of its own, and toString lists them in that order
 * too. Even fields named like counts or timeouts, such as messageCount and sseTimeout, are plain
 * String; nothing here parses or checks them.
 */
package com.comcast.aiq.xa.model;

import com.squareup.moshi.Json;

import java.util.List;

abstract class $AutoValue_ContentResponse extends ContentResponse {

  private final String template;
  private final String account;
  private final String customerMessage;
  private final String agentGroupID;
  private final String authId;
  private final String frameTitle;
  private final String frameMessage;
  private final String customerName;
  private final String businessUnitID;
  private final String enableLiveChat;
  private final String endIntent;
  private final String siteID;
  private final String failIntent;
  /**
   * Kept as String like the other timeouts and counts, so a caller wanting a number must parse it
   * and handle text that is not numeric.
   */
  private final String messagePollingTimeout;
  private final String samlDataPass;
  /**
   * The only non-String field; the constructor stores the reference it receives, so later changes
   * made through that reference show up in accessors, equals and hashCode.
   */
  private final List<Element> elements;
  private final String sseEnabled;
  private final String sseEventType;
  private final String sseFallbackIntent;
  private final String sseTimeout;
  private final String messageCount;
  private final String chatMode;
  private final String postChatSurveyInteractionCount;

  /**
   * Takes its twenty-three values by position; since all but elements are String, two swapped
   * arguments still compile and land in the wrong fields, so callers must keep this exact order.
   */
  $AutoValue_ContentResponse(
      String template,
      String account,
      String customerMessage,
      String agentGroupID,
      String authId,
      String frameTitle,
      String frameMessage,
      String customerName,
      String businessUnitID,
      String enableLiveChat,
      String endIntent,
      String siteID,
      String failIntent,
      String messagePollingTimeout,
      String samlDataPass,
      List<Element> elements,
      String sseEnabled,
      String sseEventType,
      String sseFallbackIntent,
      String sseTimeout,
      String messageCount,
      String chatMode,
      String postChatSurveyInteractionCount) {
    // Assignments only copy references; nothing is trimmed or defaulted, so an absent value stays
    // null.
    this.template = template;
    this.account = account;
    this.customerMessage = customerMessage;
    this.agentGroupID = agentGroupID;
    this.authId = authId;
    this.frameTitle = frameTitle;
    this.frameMessage = frameMessage;
    this.customerName = customerName;
    this.businessUnitID = businessUnitID;
    this.enableLiveChat = enableLiveChat;
    this.endIntent = endIntent;
    this.siteID = siteID;
    this.failIntent = failIntent;
    this.messagePollingTimeout = messagePollingTimeout;
    this.samlDataPass = samlDataPass;
    this.elements = elements;
    this.sseEnabled = sseEnabled;
    this.sseEventType = sseEventType;
    this.sseFallbackIntent = sseFallbackIntent;
    this.sseTimeout = sseTimeout;
    this.messageCount = messageCount;
    this.chatMode = chatMode;
    this.postChatSurveyInteractionCount = postChatSurveyInteractionCount;
  }

  /**
   * Binds this property to the JSON key "Account", which differs in case from the accessor name.
   */
  @Json(name = "Account")
  @Override
  public String account() {
    return account;
  }

  @Override
  public String agentGroupID() {
    return agentGroupID;
  }

  /**
   * Binds to the key "ID_Auth"; the accessor can be renamed freely, but changing this string
   * changes which JSON key fills authId.
   */
  @Json(name = "ID_Auth")
  @Override
  public String authId() {
    return authId;
  }

  @Override
  public String businessUnitID() {
    return businessUnitID;
  }

  @Override
  public String chatMode() {
    return chatMode;
  }

  @Override
  public String customerMessage() {
    return customerMessage;
  }

  @Override
  public String customerName() {
    return customerName;
  }

  @Json(name = "elements")
  @Override
  public List<Element> elements() {
    return elements;
  }

  @Override
  public String enableLiveChat() {
    return enableLiveChat;
  }

  @Override
  public String endIntent() {
    return endIntent;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Null or any object that is not a ContentResponse fails instanceof and falls through to
    // false.
    if (o instanceof ContentResponse) {
      ContentResponse that = (ContentResponse) o;
      // Any ContentResponse compares equal when all twenty-three pairs are both null or equal; &&
      // stops at the first differing field, and elements defers to List.equals, which compares
      // items one by one in order.
      return ((this.template == null) ? (that.template() == null) : this.template.equals(that.template()))
           && ((this.account == null) ? (that.account() == null) : this.account.equals(that.account()))
           && ((this.customerMessage == null) ? (that.customerMessage() == null) : this.customerMessage.equals(that.customerMessage()))
           && ((this.agentGroupID == null) ? (that.agentGroupID() == null) : this.agentGroupID.equals(that.agentGroupID()))
           && ((this.authId == null) ? (that.authId() == null) : this.authId.equals(that.authId()))
           && ((this.frameTitle == null) ? (that.frameTitle() == null) : this.frameTitle.equals(that.frameTitle()))
           && ((this.frameMessage == null) ? (that.frameMessage() == null) : this.frameMessage.equals(that.frameMessage()))
           && ((this.customerName == null) ? (that.customerName() == null) : this.customerName.equals(that.customerName()))
           && ((this.businessUnitID == null) ? (that.businessUnitID() == null) : this.businessUnitID.equals(that.businessUnitID()))
           && ((this.enableLiveChat == null) ? (that.enableLiveChat() == null) : this.enableLiveChat.equals(that.enableLiveChat()))
           && ((this.endIntent == null) ? (that.endIntent() == null) : this.endIntent.equals(that.endIntent()))
           && ((this.siteID == null) ? (that.siteID() == null) : this.siteID.equals(that.siteID()))
           && ((this.failIntent == null) ? (that.failIntent() == null) : this.failIntent.equals(that.failIntent()))
           && ((this.messagePollingTimeout == null) ? (that.messagePollingTimeout() == null) : this.messagePollingTimeout.equals(that.messagePollingTimeout()))
           && ((this.samlDataPass == null) ? (that.samlDataPass() == null) : this.samlDataPass.equals(that.samlDataPass()))
           && ((this.elements == null) ? (that.elements() == null) : this.elements.equals(that.elements()))
           && ((this.sseEnabled == null) ? (that.sseEnabled() == null) : this.sseEnabled.equals(that.sseEnabled()))
           && ((this.sseEventType == null) ? (that.sseEventType() == null) : this.sseEventType.equals(that.sseEventType()))
           && ((this.sseFallbackIntent == null) ? (that.sseFallbackIntent() == null) : this.sseFallbackIntent.equals(that.sseFallbackIntent()))
           && ((this.sseTimeout == null) ? (that.sseTimeout() == null) : this.sseTimeout.equals(that.sseTimeout()))
           && ((this.messageCount == null) ? (that.messageCount() == null) : this.messageCount.equals(that.messageCount()))
           && ((this.chatMode == null) ? (that.chatMode() == null) : this.chatMode.equals(that.chatMode()))
           && ((this.postChatSurveyInteractionCount == null) ? (that.postChatSurveyInteractionCount() == null) : this.postChatSurveyInteractionCount.equals(that.postChatSurveyInteractionCount()));
    }
    return false;
  }

  @Override
  public String failIntent() {
    return failIntent;
  }

  @Override
  public String frameMessage() {
    return frameMessage;
  }

  @Override
  public String frameTitle() {
    return frameTitle;
  }

  @Override
  public int hashCode() {
    // Seeds h with 1, then for each field multiplies by 1000003 and XORs in its hash, 0 for null;
    // with template null, h is 1000003 after the first pair. Java int multiplication wraps on
    // overflow, so h may end negative, which is acceptable for a hash code.
    int h = 1;
    h *= 1000003;
    h ^= (template == null) ? 0 : this.template.hashCode();
    h *= 1000003;
    h ^= (account == null) ? 0 : this.account.hashCode();
    h *= 1000003;
    h ^= (customerMessage == null) ? 0 : this.customerMessage.hashCode();
    h *= 1000003;
    h ^= (agentGroupID == null) ? 0 : this.agentGroupID.hashCode();
    h *= 1000003;
    h ^= (authId == null) ? 0 : this.authId.hashCode();
    h *= 1000003;
    h ^= (frameTitle == null) ? 0 : this.frameTitle.hashCode();
    h *= 1000003;
    h ^= (frameMessage == null) ? 0 : this.frameMessage.hashCode();
    h *= 1000003;
    h ^= (customerName == null) ? 0 : this.customerName.hashCode();
    h *= 1000003;
    h ^= (businessUnitID == null) ? 0 : this.businessUnitID.hashCode();
    h *= 1000003;
    h ^= (enableLiveChat == null) ? 0 : this.enableLiveChat.hashCode();
    h *= 1000003;
    h ^= (endIntent == null) ? 0 : this.endIntent.hashCode();
    h *= 1000003;
    h ^= (siteID == null) ? 0 : this.siteID.hashCode();
    h *= 1000003;
    h ^= (failIntent == null) ? 0 : this.failIntent.hashCode();
    h *= 1000003;
    h ^= (messagePollingTimeout == null) ? 0 : this.messagePollingTimeout.hashCode();
    h *= 1000003;
    h ^= (samlDataPass == null) ? 0 : this.samlDataPass.hashCode();
    h *= 1000003;
    // The list's own hashCode covers its items, so two lists equal by List.equals add the same
    // value here.
    h ^= (elements == null) ? 0 : this.elements.hashCode();
    h *= 1000003;
    h ^= (sseEnabled == null) ? 0 : this.sseEnabled.hashCode();
    h *= 1000003;
    h ^= (sseEventType == null) ? 0 : this.sseEventType.hashCode();
    h *= 1000003;
    h ^= (sseFallbackIntent == null) ? 0 : this.sseFallbackIntent.hashCode();
    h *= 1000003;
    h ^= (sseTimeout == null) ? 0 : this.sseTimeout.hashCode();
    h *= 1000003;
    h ^= (messageCount == null) ? 0 : this.messageCount.hashCode();
    h *= 1000003;
    h ^= (chatMode == null) ? 0 : this.chatMode.hashCode();
    h *= 1000003;
    h ^= (postChatSurveyInteractionCount == null) ? 0 : this.postChatSurveyInteractionCount.hashCode();
    return h;
  }

  @Json(name = "messageCount")
  @Override
  public String messageCount() {
    return messageCount;
  }

  @Override
  public String messagePollingTimeout() {
    return messagePollingTimeout;
  }

  @Override
  public String postChatSurveyInteractionCount() {
    return postChatSurveyInteractionCount;
  }

  /**
   * Binds to the key "SAMLDatapass", whose casing differs from the accessor's.
   */
  @Json(name = "SAMLDatapass")
  @Override
  public String samlDataPass() {
    return samlDataPass;
  }

  @Override
  public String siteID() {
    return siteID;
  }

  @Json(name = "sseEnabled")
  @Override
  public String sseEnabled() {
    return sseEnabled;
  }

  @Json(name = "sseEventType")
  @Override
  public String sseEventType() {
    return sseEventType;
  }

  @Json(name = "sseFallbackIntent")
  @Override
  public String sseFallbackIntent() {
    return sseFallbackIntent;
  }

  @Json(name = "sseTimeout")
  @Override
  public String sseTimeout() {
    return sseTimeout;
  }

  @Override
  public String template() {
    return template;
  }

  @Override
  public String toString() {
    // Builds text from every field in constructor order; null prints as "null" and elements
    // through List.toString.
    return "ContentResponse{"
        + "template=" + template + ", "
        + "account=" + account + ", "
        + "customerMessage=" + customerMessage + ", "
        + "agentGroupID=" + agentGroupID + ", "
        + "authId=" + authId + ", "
        + "frameTitle=" + frameTitle + ", "
        + "frameMessage=" + frameMessage + ", "
        + "customerName=" + customerName + ", "
        + "businessUnitID=" + businessUnitID + ", "
        + "enableLiveChat=" + enableLiveChat + ", "
        + "endIntent=" + endIntent + ", "
        + "siteID=" + siteID + ", "
        + "failIntent=" + failIntent + ", "
        + "messagePollingTimeout=" + messagePollingTimeout + ", "
        + "samlDataPass=" + samlDataPass + ", "
        + "elements=" + elements + ", "
        + "sseEnabled=" + sseEnabled + ", "
        + "sseEventType=" + sseEventType + ", "
        + "sseFallbackIntent=" + sseFallbackIntent + ", "
        + "sseTimeout=" + sseTimeout + ", "
        + "messageCount=" + messageCount + ", "
        + "chatMode=" + chatMode + ", "
        + "postChatSurveyInteractionCount=" + postChatSurveyInteractionCount
        + "}";
  }

}
