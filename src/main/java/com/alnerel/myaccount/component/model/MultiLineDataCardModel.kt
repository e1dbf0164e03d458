/*
 * Pairs a line's detail summary with an index; plan type defaults to null.
 */
package com.alnerel.myaccount.component.model

import com.dalnenex.blueprint.model.ComponentModel

data class MultiLineDataCardModel(
    val index: Int,
    val lineDetailSummary: LineDetailSummary,
    val planType: PlanInfoSummary.PlanType? = null
) : ComponentModel
