/*
 * Binds a SplitCardSummary to a SplitCardView. It wires the click action, shows or hides the
 * title, subtitle and description slots, joins bullet-point texts into the second text, and
 * resolves badge, caret and selected-background state from model flags.
 */
package com.alnerel.myaccount.component.presenter

import com.dalnenex.blueprint.presenter.ComponentPresenter
import com.alnerel.myaccount.AppResourceProviders
import com.alnerel.myaccount.component.model.SplitCardSummary
import com.alnerel.myaccount.component.view.SplitCardView

class SplitCardPresenter(
    private val componentActionPresenter: ClickableComponentActionPresenter,
    private val resourceProvider: AppResourceProviders
) : ComponentPresenter<SplitCardView, SplitCardSummary> {

    override fun present(view: SplitCardView, model: SplitCardSummary) {
        componentActionPresenter.setOnClickAction(model.onClickAction, view)

        // Collects the bullet texts, one per line, and each is followed by a newline, including
        // the last.
        val stringFormatter = StringBuilder()
        if (model.title.isNullOrEmpty()) {
            view.hideSeventhView()
        } else {
            view.setSeventhText(model.title)
        }
        if (model.subtitle.isNullOrEmpty()) {
            view.hideSixthView()
        } else {
            view.setSixthText(model.subtitle)
        }
        if (model.description.isNullOrEmpty()) {
            view.hideFourthView()
        } else {
            view.setFourthText(model.description)
        }

        // A null or empty bullet list never sets the second text, so the view keeps its previous
        // text. Bullets with null text are skipped.
        model.bulletPoints?.run {
            forEach {
                val text = it.titleCardItem.text
                text?.run {
                    stringFormatter.append(text)
                    stringFormatter.append("\n")
                }
                // The second text is rewritten for every bullet with the text built so far, so the
                // last write holds every bullet.
                view.setSecondText(stringFormatter.toString())
            }
        }
        if (model.showBadgeInUse) {
            view.showFirstView()
            view.hideFifthView()
        } else {
            view.hideFirstView()
        }

        // This check runs after the in-use check, so when both badges are true the in-use badge
        // (first view) is hidden and the scheduled badge (fifth view) is shown.
        if (model.showBadgeScheduled) {
            view.hideFirstView()
            view.showFifthView()
        } else {
            view.hideFifthView()
        }

        if (model.isCaretVisible) {
            view.showThirdView()
        } else {
            view.hideThirdView()
        }
        // Selection only swaps between the two split-card background drawables.
        if (model.isSelected) {
            view.setBackgroundDrawable(resourceProvider.drawables.bgSplitCardSelected)
        } else {
            view.setBackgroundDrawable(resourceProvider.drawables.bgSplitCardDefault)
        }
    }
}
