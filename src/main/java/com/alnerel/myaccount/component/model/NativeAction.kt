/*
 * Describes an action bound to one of four fixed Type values and carries the display, link and
 * colour fields that ActionModel requires. It can be built from every field, or copied from an
 * existing Action with the secondary constructor. That copy keeps the shared fields but resets
 * animation, loading text, result summaries and textSpec to their defaults. Equality, hashing and
 * toString cover every constructor property and leave out the mutable extras map.
 */
package com.alnerel.myaccount.component.model

/**
 * backgroundColor and linkifiedText have no default, so callers of this constructor must pass
 * them, even if only as null.
 */
class NativeAction(
    val type: Type,
    override val style: Action.Style?,
    override val analyticsAction: String,
    override val title: String,
    override val text: String,
    override val uriKey: String,
    override val phoneNumber: String,
    override val iconUri: String,
    override val buttonIconUri: String,
    override val deepLink: String,
    override val isButtonAnimated: Boolean = false,
    override val loadingText: String? = null,
    override val success: ResultSummary? = null,
    override val error: ResultSummary? = null,
    override val backgroundColor: Int?,
    override val linkifiedText: String?,
    override val textSpec: CardItemText? = null
) : ActionModel {

    /**
     * Copies style, analytics, title, text, uriKey, phone number, both icons, deep link,
     * linkifiedText and backgroundColor. isButtonAnimated becomes false, and loadingText, success,
     * error and textSpec become null. An action built this way therefore never equals one that
     * carries those values.
     */
    constructor(type: Type, action: Action) : this(
        type = type,
        style = action.style,
        analyticsAction = action.analyticsAction,
        title = action.title,
        text = action.text,
        uriKey = action.uriKey,
        phoneNumber = action.phoneNumber,
        iconUri = action.iconUri,
        buttonIconUri = action.buttonIconUri,
        deepLink = action.deepLink,
        isButtonAnimated = false,
        loadingText = null,
        success = null,
        error = null,
        linkifiedText = action.linkifiedText,
        backgroundColor = action.backgroundColor,
        textSpec = null
    )

    /**
     * Mutable after construction and outside equals, hashCode and toString, so changing it never
     * alters equality or the hash. The linked map keeps keys in insertion order.
     */
    var extras: Map<String, String> = linkedMapOf()

    /**
     * Compares the same properties in the same order that hashCode folds them, so equal objects
     * keep equal hashes; extras is ignored.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NativeAction) return false

        if (type != other.type) return false
        if (style != other.style) return false
        if (analyticsAction != other.analyticsAction) return false
        if (title != other.title) return false
        if (text != other.text) return false
        if (uriKey != other.uriKey) return false
        if (phoneNumber != other.phoneNumber) return false
        if (iconUri != other.iconUri) return false
        if (buttonIconUri != other.buttonIconUri) return false
        if (deepLink != other.deepLink) return false
        if (isButtonAnimated != other.isButtonAnimated) return false
        if (loadingText != other.loadingText) return false
        if (success != other.success) return false
        if (error != other.error) return false
        if (backgroundColor != other.backgroundColor) return false
        if (linkifiedText != other.linkifiedText) return false
        if (textSpec != other.textSpec) return false

        return true
    }

    /**
     * Folds each property in with the multiplier 31, counting null as 0 and the boolean as 1 or 0.
     * Two actions that differ only in isButtonAnimated therefore differ in that step by 1, before
     * the later multiplications spread the difference.
     */
    override fun hashCode(): Int {
        var result = type.hashCode()
        result = 31 * result + (style?.hashCode() ?: 0)
        result = 31 * result + analyticsAction.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + text.hashCode()
        result = 31 * result + uriKey.hashCode()
        result = 31 * result + phoneNumber.hashCode()
        result = 31 * result + iconUri.hashCode()
        result = 31 * result + buttonIconUri.hashCode()
        result = 31 * result + deepLink.hashCode()
        result = 31 * result + (if (isButtonAnimated) 1 else 0)
        result = 31 * result + (loadingText?.hashCode() ?: 0)
        result = 31 * result + (success?.hashCode() ?: 0)
        result = 31 * result + (error?.hashCode() ?: 0)
        result = 31 * result + (backgroundColor?.hashCode() ?: 0)
        result = 31 * result + (linkifiedText?.hashCode() ?: 0)
        result = 31 * result + (textSpec?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "NativeAction(type=$type, style=$style, analyticsAction=$analyticsAction, title=$title, text=$text, uriKey=$uriKey, phoneNumber=$phoneNumber, iconUri=$iconUri, buttonIconUri=$buttonIconUri, deepLink=$deepLink, isButtonAnimated=$isButtonAnimated, loadingText=$loadingText, success=$success, error=$error, backgroundColor=$backgroundColor, linkifiedText=$linkifiedText, textSpec=$textSpec)"
    }

    enum class Type {
        INTERNATIONAL_TRAVEL_RATE_SEARCH, SUSPEND_LINE, BILLING_LANDING, APPLICATION_SETTINGS
    }
}
