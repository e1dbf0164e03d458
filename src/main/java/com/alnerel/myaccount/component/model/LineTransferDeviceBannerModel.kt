/*
 * Holds optional title and subtitle text and an optional list of actions.
 */
package com.alnerel.myaccount.component.model

import com.dalnenex.blueprint.model.ComponentModel

data class LineTransferDeviceBannerModel(
    val title: CardItemText?,
    val subtitle: CardItemText?,
    val actions: List<Action>?
) : ComponentModel
