/*
 * Binds a Card to a ProgressRingIconCard. It wires the card's click action, picks at most one icon
 * option for each alignment, hands each option to IconPresenter with its holder, and sets the
 * title from titleCardItem.
 */
package com.alnerel.myaccount.component.presenter

import com.dalnenex.blueprint.presenter.ComponentPresenter
import com.alnerel.myaccount.component.model.Card
import com.alnerel.myaccount.component.model.Icon
import com.alnerel.myaccount.component.view.ProgressRingIconCard

class IconCardPresenter(
    private val cardComponentIconPresenter: IconPresenter,
    private val componentActionPresenter: ClickableComponentActionPresenter
) : ComponentPresenter<ProgressRingIconCard, Card> {
    override fun present(view: ProgressRingIconCard, model: Card) {
        componentActionPresenter.setOnClickAction(
            model.onClickAction,
            view
        )

        // find keeps only the first option with each alignment, so any later duplicate is ignored.
        // A null iconOptions list leaves all three options null.
        val leftIconOption = model.iconOptions?.find { iconOption ->
            iconOption.alignment == Icon.Alignment.LEFT
        }

        val centerIconOption = model.iconOptions?.find { iconOption ->
            iconOption.alignment == Icon.Alignment.CENTER
        }

        val rightIconOption = model.iconOptions?.find { iconOption ->
            iconOption.alignment == Icon.Alignment.RIGHT
        }

        // Holders map by alignment: left goes to the second holder, right to the third, and center
        // to the first. An alignment with no option leaves its holder unbound.
        leftIconOption?.run {
            cardComponentIconPresenter.bindIcon(this, view.getSecondIconHolder())
        }

        rightIconOption?.run {
            cardComponentIconPresenter.bindIcon(this, view.getThirdIconHolder())
        }

        centerIconOption?.run {
            cardComponentIconPresenter.bindIcon(this, view.getFirstIconHolder())
        }

        view.setTitleText(model.titleCardItem?.text)
    }
}
