/*
 * Component model pairing a float amount and a title with an optional count.
 */
package com.alnerel.myaccount.component.model

import com.dalnenex.blueprint.model.ComponentModel

class AmountSummary(val amount: Float, val title: String, val count: Int?) : ComponentModel
