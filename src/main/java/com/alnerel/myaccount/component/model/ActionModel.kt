package com.alnerel.myaccount.component.model

/**
 * The members an action carries, under the names the JSON and the native actions use. The
 * action card names that the button presenter and ActionOpener read map onto them.
 */
interface ActionModel : ActionCardModel {
    override val style: Action.Style?
    val analyticsAction: String
    override val title: String
    val text: String
    val uriKey: String
    val phoneNumber: String
    val iconUri: String
    val buttonIconUri: String
    val deepLink: String
    val isButtonAnimated: Boolean
    val loadingText: String?
    val success: ResultSummary?
    val error: ResultSummary?
    val backgroundColor: Int?
    val linkifiedText: String?
    val textSpec: CardItemText?

    override val description: String? get() = linkifiedText
    override val buttonText: String get() = iconUri
    override val linkText: String get() = uriKey
    override val daysLeft: Int? get() = backgroundColor
    override val isAvailable: Boolean get() = isButtonAnimated
    override val analyticsEvent: String get() = text
    override val secondaryText: String get() = buttonIconUri
    override val footnote: String get() = analyticsAction
    override val iconUrl: String get() = phoneNumber
    override val headlineText: String get() = deepLink
}
