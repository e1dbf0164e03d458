/*
 * Named charge amount, tagged with one of three TaxCategory values.
 */
package com.alnerel.myaccount.component.model

data class TaxSummary(
    val name: String,
    val amount: Float,
    val category: TaxCategory
) {
    enum class TaxCategory {
        TAX, COMCAST, FEE
    }
}
