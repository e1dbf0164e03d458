/*
 * Immutable component model pairing shared data plan summaries with an initial position.
 */
package com.alnerel.myaccount.component.model

import com.dalnenex.blueprint.model.ComponentModel

data class CarouselPagerViewModel(
    val carousels: List<SharedDataPlanSummary>,
    val initialPosition: Int
) : ComponentModel
