/*
 * Holds two line counts for a pricing component; the empty companion object gives the type a
 * receiver for companion extensions.
 */
package com.alnerel.myaccount.screen.model

import com.dalnenex.blueprint.model.ComponentModel

data class BillingPricingContentModel(val unlimitedLinesCount: Int,
                                      val btgLinesCount: Int): ComponentModel {

    companion object
}
