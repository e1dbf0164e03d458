/*
 * A content response after ModelMapper maps it; XaViewModel turns its elements into chat rows.
 */
package com.comcast.aiq.xa.model.bo

/**
 * Flags and numbers come as text: enableLiveChat and sseEnabled count only when equal to "true",
 * and a null sseTimeout becomes "30000".
 */
data class ContentResponse(
    val template: String?,
    val account: String?,
    val customerMessage: String?,
    val agentGroupID: String?,
    val authId: String?,
    val frameTitle: String?,
    val frameMessage: String?,
    val customerName: String?,
    val businessUnitID: String?,
    val enableLiveChat: String?,
    val endIntent: String?,
    val siteID: String?,
    val failIntent: String?,
    val messagePollingTimeout: String?,
    val samlDataPass: String?,
    val elements: List<Element>,
    val sseEnabled: String?,
    val sseEventType: String?,
    val sseFallbackIntent: String?,
    val sseTimeout: String?,
    val messageCount: String?,
    val chatMode: String?,
    val postChatSurveyInteractionCount: String?
)
