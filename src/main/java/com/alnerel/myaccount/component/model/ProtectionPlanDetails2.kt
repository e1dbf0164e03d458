/*
 * Cards grouped under an id, with an empty companion that extension functions can target.
 */
package com.alnerel.myaccount.component.model

data class ProtectionPlanDetails2(
    val id: String,
    val cards: List<Card>
) {
    companion object
}
