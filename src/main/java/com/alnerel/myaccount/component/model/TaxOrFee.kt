/*
 * A named tax or fee amount, used inside TaxesAndFees lists.
 */
package com.alnerel.myaccount.component.model

import com.dalnenex.blueprint.model.ComponentModel

data class TaxOrFee(val name: String, val amount: Float): ComponentModel
