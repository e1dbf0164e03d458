/*
 * Wraps the ordered list of columns that make up a comparison table.
 */
package com.alnerel.myaccount.model

data class PlanComparisonTable(

    val columns: List<Column>
)
