/*
 * Fills a constraint chain row with one text view per text model, then sets horizontal spread and
 * wrap mode from the flow style. Views are added only when the row does not already have multiple
 * children, so presenting an already populated row changes nothing, including its layout mode.
 */
package com.alnerel.myaccount.component.presenter

import com.dalnenex.blueprint.presenter.ComponentPresenter
import com.alnerel.myaccount.component.model.MultiPlainTextModel
import com.alnerel.myaccount.component.model.MultiTextFlow
import com.alnerel.myaccount.component.view.ConstraintChainRow

class MultiTextFlowPresenter : ComponentPresenter<ConstraintChainRow, MultiPlainTextModel> {

    override fun present(view: ConstraintChainRow, model: MultiPlainTextModel) {

        // Without this check, each present call would append another full set of text views.
        if (!view.hasMultipleChildren()) {
            // Views are added in list order, each styled by its style id.
            model.textModels.forEach {
                view.addTextView(it.style.styleId, it.content)
            }

            // Each handled style pairs spread or spread-inside with chain or aligned wrap; any
            // other style leaves the layout as it is.
            when (model.multiTextFlow.style) {
                MultiTextFlow.Style.SPREAD_CHAIN -> {
                    view.setHorizontalSpread()
                    view.setChainWrapMode()
                }
                MultiTextFlow.Style.SPREAD_INSIDE_CHAIN -> {
                    view.setHorizontalSpreadInside()
                    view.setChainWrapMode()
                }
                MultiTextFlow.Style.SPREAD_ALIGN -> {
                    view.setHorizontalSpread()
                    view.setAlignedWrapMode()
                }
                MultiTextFlow.Style.SPREAD_INSIDE_ALIGN -> {
                    view.setHorizontalSpreadInside()
                    view.setAlignedWrapMode()
                }
                else -> {
                    // Do nothing by default
                }
            }
        }
    }
}
