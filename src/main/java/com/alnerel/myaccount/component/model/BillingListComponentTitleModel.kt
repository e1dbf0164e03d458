/*
 * Carries a list title text and whether a link is shown.
 */
package com.alnerel.myaccount.component.model

import com.dalnenex.blueprint.model.ComponentModel

data class BillingListComponentTitleModel(
    val title: String,
    val showLink: Boolean
) : ComponentModel
