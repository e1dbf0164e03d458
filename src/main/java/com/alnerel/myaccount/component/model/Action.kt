/*
 * Describes a tappable action as an ActionModel that is also java.io.Serializable. Its type,
 * title, link and phone fields come from the constructor, while style, deepLink and
 * isButtonAnimated stay mutable after creation.
 */
package com.alnerel.myaccount.component.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Moshi generates the JSON adapter, so constructor parameters that have defaults may be left out
 * of the JSON.
 */
@JsonClass(generateAdapter = true)
data class Action(
    val type: Type,
    override var style: Style?,
    override val analyticsAction: String,
    override val title: String,
    override val text: String,
    override val uriKey: String,
    override val phoneNumber: String,
    override val iconUri: String,
    override val buttonIconUri: String,
    override var deepLink: String,
    override var isButtonAnimated: Boolean = false,
    override val loadingText: String? = null,
    override val success: ResultSummary? = null,
    override val error: ResultSummary? = null,
    override val backgroundColor: Int? = null,
    override val linkifiedText: String? = null,
    override val textSpec: CardItemText? = null,
    val themeTextColor: Int? = null
) : ActionModel, Serializable {

    /**
     * Properties declared in the body are left out of equals, hashCode, copy and toString.
     * valueMap starts as an empty map and may later be set to null.
     */
    var valueMap: Map<String, String>? = mutableMapOf()
    var isFullWidth: Boolean = false

    enum class Type { PHONE, URL, NATIVE, DEEP_LINK, MULTI_DEEP_LINK }
    enum class Style {
        BUTTON_PRIMARY,
        BUTTON_PRIMARY_DISABLED,
        BUTTON_SECONDARY,
        LINK,
        LEFT_LINK,
        SEARCH,
        PROMISE_BUTTON_PRIMARY,
        ICON_BUTTON,
        LINKIFIED_TEXT,
        CARETED_LINK,
    }
}
