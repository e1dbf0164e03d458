/*
 * Describes one message; timestamp overrides SummarizableModel's member, while location and cost
 * may be null.
 */
package com.alnerel.myaccount.component.model

import com.dalnenex.blueprint.model.ComponentModel

data class MessageSummary(
    val number: String,
    val location: String?,
    override val timestamp: String,
    val cost: Float?,
    val type: String,
    val direction: String
) : ComponentModel, SummarizableModel {

    companion object {}
}
