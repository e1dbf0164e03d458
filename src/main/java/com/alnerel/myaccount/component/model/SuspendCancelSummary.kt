/*
 * Pairs a raw state string with a typed suspend State and a list of cards.
 */
package com.alnerel.myaccount.component.model

import com.dalnenex.blueprint.model.ComponentModel

data class SuspendCancelSummary(
    val state: String,
    val suspendState: State,
    val cards: List<Card>,
) : ComponentModel {
    enum class State {
        LEGACY,
        ACTIVE,
        VOLUNTARY_SUSPEND,
        NON_PAY_SUSPEND
    }
}
