package com.alnerel.myaccount.component.model

import com.dalnenex.blueprint.model.ComponentModel

/**
 * daysLeft, description and style may be null; implementers must supply every other value as non-null.
 */
interface ActionCardModel : ComponentModel {
    val description: String?

    val buttonText: String

    val linkText: String

    val daysLeft: Int?

    val isAvailable: Boolean

    val analyticsEvent: String

    val secondaryText: String

    val footnote: String

    val title: String

    val iconUrl: String

    val style: Action.Style?

    val headlineText: String
}
