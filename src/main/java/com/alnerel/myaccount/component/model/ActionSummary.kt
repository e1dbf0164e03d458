/*
 * Declares the read-only properties an action component model exposes; every one except isEnabled
 * may be null.
 */
package com.alnerel.myaccount.component.model

import com.dalnenex.blueprint.model.ComponentModel

interface ActionSummary : ComponentModel {
    /**
     * The only property implementations must always supply.
     */
    val isEnabled: Boolean
    val subtitle: String?
    val key: String?
    val analyticsAction: String?
    val badgeCount: Int?
    val style: Action.Style?

    val description: String?
    val title: String?
    val linkUrl: String?
    val buttonText: String?
    val helpText: String?
    val footnote: String?
}
