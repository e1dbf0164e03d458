/*
 * Holds one data-usage record and satisfies SummarizableModel through the overridden timestamp,
 * while cost may be null.
 */
package com.alnerel.myaccount.component.model

import com.dalnenex.blueprint.model.ComponentModel
import java.util.Calendar

data class DataSummary(
    val dataUsed: Float,
    val location: String,
    override val timestamp: String,
    val cost: Float?,
    val dateOfUse: Calendar) : ComponentModel, SummarizableModel
