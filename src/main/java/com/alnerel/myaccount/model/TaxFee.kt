/*
 * Holds one named charge with a Float amount, tagged by a nested three-value category.
 */
package com.alnerel.myaccount.model

data class TaxFee(val name: String, val amount: Float, val category: TaxCategory) {
    enum class TaxCategory {
        TAX, COMCAST, FEE
    }
}
