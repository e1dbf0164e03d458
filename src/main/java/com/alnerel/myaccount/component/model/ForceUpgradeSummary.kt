package com.alnerel.myaccount.component.model

import com.dalnenex.blueprint.model.ComponentModel

/**
 * [headline] Title of the module.
 * [subhead] Description of the module.
 * [buttonText] Title shown in button.
 * [analyticsAction] Action to fire for analytics.
 * [uriKey] Uri key of the button flow.
 */
data class ForceUpgradeSummary(
    val headline: String,
    val subhead: String,
    val buttonText: String? = null,
    val analyticsAction: String? = null,
    val uriKey: String? = null
) : ComponentModel
