/*
 * Binds a rule spacer model to a divider view. Height and margins are copied straight from the
 * model, and a default bottom background color is set first. The rule type then chooses which
 * parts of the view are shown and which colors they get. Two branches fall back to a fixed color
 * when the model gives none.
 */
package com.alnerel.myaccount.component.presenter

import android.graphics.Color
import com.dalnenex.blueprint.presenter.ComponentPresenter
import com.alnerel.myaccount.AppResourceProviders
import com.alnerel.myaccount.component.model.RuleSpacerModel
import com.alnerel.myaccount.component.view.DividerComponent

class RuleSpacerPresenter(private val resourceProvider: AppResourceProviders) :
    ComponentPresenter<DividerComponent, RuleSpacerModel> {

    override fun present(view: DividerComponent, model: RuleSpacerModel) {
        view.setHeight(model.heightInPx)
        view.setMarginStart(model.marginLeftInPx)
        view.setMarginEnd(model.marginRightInPx)
        view.setTopMargin(model.marginTopInPx)
        // Inside apply, the bare color names below are read from resourceProvider.colors.
        resourceProvider.colors.apply {
            // This is set before the type branch so every type starts from this bottom color.
            // VERTICAL_DEEMPHASIZED then overrides it.
            view.setBottomBackgroundColor(coolGrey12Color)

            when (model.type) {
                RuleSpacerModel.RuleType.VERTICAL -> {
                    // VERTICAL passes model.color to both calls as it is, with no fallback color.
                    view.showSeparator(model.color)
                    view.setBackgroundColor(model.color)
                }
                RuleSpacerModel.RuleType.VERTICAL_DEEMPHASIZED -> {
                    view.showBottomRule()
                    view.setBottomBackgroundColor(model.color ?: opaqueSeparatorColor)
                    view.setTopBackgroundColor(systemGroupedBackgroundColor)
                }
                RuleSpacerModel.RuleType.HORIZONTAL -> {
                    view.showSeparator()
                    view.setLineColor(model.color)
                }
                RuleSpacerModel.RuleType.DIVIDER -> {
                    view.showSeparator()
                    view.setSeparatorColor(model.color)
                }
                RuleSpacerModel.RuleType.RULED_DIVIDER -> {
                    view.showSeparator()
                    // With no model color, the line is drawn white.
                    view.setLineColor(model.color ?: Color.WHITE)
                }
                else -> {
                }
            }
        }
    }
}
