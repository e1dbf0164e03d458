/*
 * Mutable component model pairing a rate with whether it is ILD or ROAMING.
 */
package com.alnerel.myaccount.component.model

import com.dalnenex.blueprint.model.ComponentModel

data class InternationalServiceRates(
    var type: Type? = null,
    var rate: InternationalServiceRate? = null
) : ComponentModel {

    enum class Type {
        ILD, ROAMING
    }
}
