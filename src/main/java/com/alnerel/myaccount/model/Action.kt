/*
 * Holds one action as an immutable value: Type picks the kind of target and Style picks its look.
 * Only type and analyticsAction are non-null, so every other field may be absent.
 */
package com.alnerel.myaccount.model

data class Action(
    val type: Type,
    val style: Style?,
    val analyticsAction: String,
    val title: String?,
    val text: String?,
    val textSpec: StyleSpec?,
    val uriKey: String?,
    val phoneNumber: String?,
    val buttonIconOptions: List<Icon>?,
    val iconOptions: List<Icon>?,
    val deepLink: String?,
    val loadingText: String?,
    val success: Result?,
    val error: Result?,
    val backgroundColor: Int?,
    val linkifiedText: String?
) {

    enum class Type { PHONE, URL, NATIVE, DEEP_LINK, MULTI_DEEP_LINK }
    /**
     * Style is nullable on Action, so none of these values is guaranteed to be present.
     */
    enum class Style {
        BUTTON_PRIMARY, BUTTON_PRIMARY_DISABLED, BUTTON_SECONDARY,
        LINK, SEARCH, PROMISE_BUTTON_PRIMARY, ICON_BUTTON, LINKIFIED_TEXT, CARETED_LINK, LEFT_LINK
    }
}
