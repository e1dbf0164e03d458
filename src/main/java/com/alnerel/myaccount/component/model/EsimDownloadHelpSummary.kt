/*
 * Same shape as CardSectionModel, but a data class, so equality compares fields.
 */
package com.alnerel.myaccount.component.model

import com.dalnenex.blueprint.model.ComponentModel

data class EsimDownloadHelpSummary(
    val title: String,
    val analyticsEvent: String,
    val cards: List<Card>
) : ComponentModel
