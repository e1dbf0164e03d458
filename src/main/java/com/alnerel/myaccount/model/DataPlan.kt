/*
 * Read-only plan data and price properties, each nullable, so any of them may be absent.
 */
package com.alnerel.myaccount.model

interface DataPlan {
    val dataIncluded: Double?
    val dataUnlimited: Boolean?
    val pricePerCycle: Double?
    val pricePerData: Double?
}
