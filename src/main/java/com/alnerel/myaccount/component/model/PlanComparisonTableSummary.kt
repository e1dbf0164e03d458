/*
 * Wraps a list of column summaries as a serializable ComponentModel whose equality and hash depend
 * only on that list.
 */
package com.alnerel.myaccount.component.model

import com.dalnenex.blueprint.model.ComponentModel

import java.io.Serializable

class PlanComparisonTableSummary(val columns: List<ColumnSummary>) : ComponentModel, Serializable {
    /**
     * Two tables match when their columns lists hold equal elements in the same order.
     */
    override fun equals(other: Any?): Boolean {
        return if (this === other) true
        else other is PlanComparisonTableSummary && columns == other.columns
    }

    override fun hashCode(): Int {
        return columns.hashCode()
    }

    override fun toString(): String {
        return "PlanComparisonTableSummary(columns=$columns)"
    }
}
