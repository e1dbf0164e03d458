/*
 * Pairs an analytics event string with a list of cards as a component model.
 */
package com.alnerel.myaccount.component.model

import com.dalnenex.blueprint.model.ComponentModel

data class ErrorResponseSummary(
    val analyticsEvent: String,
    val cards: List<Card>
) : ComponentModel
