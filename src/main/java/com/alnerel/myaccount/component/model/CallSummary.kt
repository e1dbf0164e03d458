/*
 * Carries one call's details as a ComponentModel; timestamp overrides a SummarizableModel member,
 * while location and cost may be null.
 */
package com.alnerel.myaccount.component.model

import com.dalnenex.blueprint.model.ComponentModel

data class CallSummary(
    val number: String,
    val location: String?,
    override val timestamp: String,
    val cost: Float?,
    val duration: Int,
    val direction: String
) : ComponentModel, SummarizableModel
