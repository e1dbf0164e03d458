package com.alnerel.myaccount.component.model

import com.dalnenex.blueprint.model.ComponentModel

/**
 * Header of the Unlimited Price List: [titleCardItem] is the title card of the plan,
 * [iconOptions] are the icons of the plan's options.
 */
data class UnlimitedPriceListHeaderModel(
    val titleCardItem: CardItemText?,
    val iconOptions: List<Icon>?) : ComponentModel
