/*
 * Component model for a card whose title, subtitle, icons and actions may each be null.
 */
package com.alnerel.myaccount.component.model

import com.dalnenex.blueprint.model.ComponentModel

data class PaymentMethodInformationCardModel
(
        val titleCardItem: CardItemText?,
        val subtitleCardItem: CardItemText?,
        val iconOptions: List<Icon>?,
        val actions: List<Action>?
) : ComponentModel
