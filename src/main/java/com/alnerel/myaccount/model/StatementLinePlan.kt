/*
 * Gives a statement line's nullable plan pricing and data figures through the DataPlan contract.
 */
package com.alnerel.myaccount.model

data class StatementLinePlan(
    override val dataUnlimited: Boolean?,
    override val pricePerCycle: Double?,
    override val pricePerData: Double?,
    override val dataIncluded: Double?
) : DataPlan
