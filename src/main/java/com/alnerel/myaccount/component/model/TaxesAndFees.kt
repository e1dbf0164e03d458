/*
 * Groups taxes and fees in separate lists under an optional overall total.
 */
package com.alnerel.myaccount.component.model

import com.dalnenex.blueprint.model.ComponentModel

data class TaxesAndFees(val total: Float?, val taxes: List<TaxOrFee>, val fees: List<TaxOrFee>): ComponentModel
