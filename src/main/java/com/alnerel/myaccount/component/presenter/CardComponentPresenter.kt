/*
 * Binds a RateCardModel onto a VisibilityComponent. It picks one icon for the body, binds the
 * title, subtitle and description texts through the text style presenter, and sets the separator.
 * It then lays out the optional table summary one column at a time. Every text goes through
 * bindText with a handle the view supplies.
 */
package com.alnerel.myaccount.component.presenter

import com.dalnenex.blueprint.presenter.ComponentPresenter
import com.alnerel.myaccount.component.model.Icon
import com.alnerel.myaccount.component.model.RateCardModel
import com.alnerel.myaccount.component.view.VisibilityComponent

class CardComponentPresenter(
    private val cardComponentIconPresenter: IconPresenter,
    private val styleSpecPresenter: TextStylePresenter
) : ComponentPresenter<VisibilityComponent, RateCardModel> {

    override fun present(view: VisibilityComponent, model: RateCardModel) {
        // Prefer a centered icon, otherwise fall back to the first one
        (model.iconOptions
            ?.firstOrNull { it.alignment == Icon.Alignment.CENTER }
            ?: model.iconOptions?.firstOrNull())
            ?.let {
                // If iconOptions is null or empty, nothing is selected and the body is hidden
                // instead.
                view.showBody()
                cardComponentIconPresenter.bindIcon(it, view.getIconHandle())
            }
            ?: view.hideBody()

        model.titleCardItem?.let {
            styleSpecPresenter.bindText(it, view.getEndHandle())
        }

        model.subtitleCardItem?.let {
            styleSpecPresenter.bindText(it, view.getTrailingHandle())
        }

        // Only a missing description hides anything. A missing title or subtitle leaves its handle
        // untouched.
        model.descriptionCardItem?.let {
            styleSpecPresenter.bindText(it, view.getLeadingHandle())
        } ?: view.hideTitle()

        view.setLeadingVisible(model.showSeparator)

        // A null summary hides the leading pair. Exactly two columns show the primary pair. Any
        // other count, including zero, shows the leading group.
        model.tableSummary
            .also {
                if (it == null) {
                    view.hideLeadingPair()
                } else if (it.columns.size == 2) {
                    view.showPrimaryPair() // 2 column card
                } else {
                    view.showLeadingGroup()
                }
            }
            ?.columns
            ?.forEachIndexed { index, tableSummaryColumn ->
                with(tableSummaryColumn.rows) {
                    // Rows map by position: row 0 goes to the third group, row 1 to the second and
                    // row 2 to the first, and later rows are ignored. Visibility is shared across
                    // columns, so the last column wins. For example, column 0 with three rows
                    // followed by column 1 with one row ends with the second and first groups
                    // hidden.
                    if (this.getOrNull(0) != null) {
                        view.showThirdGroup()
                        // A null handle for this column index skips the text but keeps the group
                        // shown.
                        view.getThirdGroupHandle(index)?.let { binder ->
                            styleSpecPresenter.bindText(this[0].titleCardItem, binder)
                        }
                    } else {
                        view.hideThirdGroup()
                    }
                    if (this.getOrNull(1) != null) {
                        view.showSecondGroup()
                        view.getSecondGroupHandle(index)?.let { binder ->
                            styleSpecPresenter.bindText(this[1].titleCardItem, binder)
                        }
                    } else {
                        view.hideSecondGroup()
                    }
                    if (this.getOrNull(2) != null) {
                        view.showFirstGroup()
                        view.getFirstGroupHandle(index)?.let { binder ->
                            styleSpecPresenter.bindText(this[2].titleCardItem, binder)
                        }
                    } else {
                        view.hideFirstGroup()
                    }
                }
            }
    }
}
