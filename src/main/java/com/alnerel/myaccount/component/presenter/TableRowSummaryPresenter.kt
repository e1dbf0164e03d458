/*
 * Binds a TableRowSummary to a TableComponent. It resolves the background color and passes the
 * columns with a separator flag, and it has no header.
 */
package com.alnerel.myaccount.component.presenter

import com.dalnenex.blueprint.presenter.ComponentPresenter
import com.alnerel.myaccount.AppResourceProviders
import com.alnerel.myaccount.component.model.TableRowSummary
import com.alnerel.myaccount.component.view.TableComponent
import com.alnerel.myaccount.utility.getSemanticColor

class TableRowSummaryPresenter(
    private val resourceProvider: AppResourceProviders
) : ComponentPresenter<TableComponent, TableRowSummary> {

    override fun present(view: TableComponent, model: TableRowSummary) {
        // The background falls back to systemGroupedBackgroundColor when the chain yields null.
        // The separator is drawn only when the resolved color equals opaqueSeparatorColor.
        val backgroundColor = model.backgroundColor?.getSemanticColor(resourceProvider)
            ?: resourceProvider.colors.systemGroupedBackgroundColor
        val hasTopSeparator =
            backgroundColor == resourceProvider.colors.opaqueSeparatorColor

        view.addColumns(model.columns, hasTopSeparator)
        view.setFirstBackgroundColor(backgroundColor)
    }
}
