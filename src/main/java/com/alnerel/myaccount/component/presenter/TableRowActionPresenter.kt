/*
 * Binds a TableRowSummary to a ColumnTableComponent. It resolves the row background, derives from
 * it whether the columns get a top separator, and shows or hides the header and divider together.
 */
package com.alnerel.myaccount.component.presenter

import com.dalnenex.blueprint.presenter.ComponentPresenter
import com.alnerel.myaccount.AppResourceProviders
import com.alnerel.myaccount.component.model.TableRowSummary
import com.alnerel.myaccount.component.view.ColumnTableComponent
import com.alnerel.myaccount.utility.getSemanticColor

class TableRowActionPresenter(
    private val resourceProvider: AppResourceProviders
) : ComponentPresenter<ColumnTableComponent, TableRowSummary> {

    override fun present(view: ColumnTableComponent, model: TableRowSummary) {
        // A null backgroundColor, or a null result from getSemanticColor, falls back to
        // systemGroupedBackgroundColor.
        val backgroundColor = model.backgroundColor?.getSemanticColor(resourceProvider)
            ?: resourceProvider.colors.systemGroupedBackgroundColor
        // The top separator depends on the resolved color: it is drawn only when the background
        // equals opaqueSeparatorColor.
        val hasTopSeparator =
            backgroundColor == resourceProvider.colors.opaqueSeparatorColor

        view.setColumns(model.columns, hasTopSeparator)
        view.setConstraintLayoutBackgroundColor(backgroundColor)

        // A heading shows both the header and the divider, and a null heading hides both.
        model.heading?.let {
            view.showHeader()
            view.showDivider()
            view.setHeaderText(it)
        } ?: also { view.hideHeader(); view.hideDivider() }
    }
}
