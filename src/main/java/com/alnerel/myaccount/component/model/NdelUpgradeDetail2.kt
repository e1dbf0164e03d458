/*
 * Component model pairing an NdelEligibilityState with a list of cards.
 */
package com.alnerel.myaccount.component.model

import com.dalnenex.blueprint.model.ComponentModel

data class NdelUpgradeDetail2(
    val state: NdelEligibilityState,
    val cards: List<Card>
) : ComponentModel
