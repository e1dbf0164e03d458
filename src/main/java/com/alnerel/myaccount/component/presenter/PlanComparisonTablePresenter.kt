/*
 * Binds a plan comparison table to a RowBinder. Each column picks a layout from its row count.
 * Each row gets its icon, or a plain row when it has none, plus its styled title. The first two
 * columns' titles fill the header and footer.
 */
package com.alnerel.myaccount.component.presenter

import com.dalnenex.blueprint.presenter.ComponentPresenter
import com.alnerel.myaccount.component.model.Icon
import com.alnerel.myaccount.component.model.PlanComparisonTableSummary
import com.alnerel.myaccount.component.view.RowBinder

class PlanComparisonTablePresenter(private val cardComponentIconPresenter: IconPresenter, private val styleSpecPresenter: TextStylePresenter) : ComponentPresenter<RowBinder, PlanComparisonTableSummary> {

    override fun present(view: RowBinder, model: PlanComparisonTableSummary) {

        // Row index runs on across all columns
        var i = 0
        model.columns.forEach { column ->

            if (column.rows.size == 4) {
                view.bindRest()
            }
            else {
                view.bindAll()
            }

            column.rows.forEach { row ->
                // Prefer a centered icon, else take the first one
                val icon = row.iconOptions?.firstOrNull { it.alignment == Icon.Alignment.CENTER } ?: row.iconOptions?.firstOrNull()
                if (icon != null) {
                    // Because i keeps counting across columns, with two columns of 3 rows the
                    // second column's rows are fetched at indexes 3 to 5.
                    cardComponentIconPresenter.bindIcon(icon, view.getRowView(i, column.rows.size))
                } else {
                    view.bindRowAt(i)
                }

                view.getRowText(i, column.rows.size)?.let {
                    styleSpecPresenter.bindText(row.titleCardItem, it)
                }
                i++
            }
        }
        // The model needs at least two columns, or get throws IndexOutOfBoundsException.
        styleSpecPresenter.bindText(model.columns.get(0).titleCardItem, view.getHeaderText())
        styleSpecPresenter.bindText(model.columns.get(1).titleCardItem, view.getFooterText())
    }
}
