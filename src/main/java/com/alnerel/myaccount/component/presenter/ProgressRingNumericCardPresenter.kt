/*
 * Binds a numeric progress ring card: click action, styled title, subtitle and description texts,
 * plus the in-use, enabled, animation and ring states. Text is delegated to TextStylePresenter and
 * clicks to ClickableComponentActionPresenter. Every boolean flag sets both of its branches, so a
 * reused card never keeps state from an earlier model.
 */
package com.alnerel.myaccount.component.presenter

import com.dalnenex.blueprint.presenter.ComponentPresenter
import com.alnerel.myaccount.component.model.ProgressRingNumericModel
import com.alnerel.myaccount.component.view.ProgressRingNumericCard

class ProgressRingNumericCardPresenter(
        private val componentActionPresenter: ClickableComponentActionPresenter,
        private val styleSpecPresenter: TextStylePresenter
):ComponentPresenter<ProgressRingNumericCard, ProgressRingNumericModel> {

    override fun present(view: ProgressRingNumericCard, model: ProgressRingNumericModel) {
        componentActionPresenter.setOnClickAction(model.onClickAction, view)

        // A title item whose text is null leaves the third holder as it was, neither set nor
        // hidden.
        model.titleCardItem?.takeIf {
            it.text != null
        }?.let { titleCardItemText ->
            styleSpecPresenter.bindText(titleCardItemText, view.getThirdTextHolder())
        }

        view.setSeventhText(model.titleSuperscript)

        // Subtitle text is bound only when not in use; in use, the second holder is left
        // untouched.
        if (model.inUse) {
            view.showSixthView()
            view.showFifthView()
        } else {
            view.hideSixthView()
            view.hideFifthView()

            model.subtitleCardItem?.takeIf {
                it.text != null
            }?.let { subtitleCardItemText ->
                styleSpecPresenter.bindText(subtitleCardItemText, view.getSecondTextHolder())
            }
        }

        // The elvis runs only when the item or its text is null, because the let block itself
        // returns Unit.
        model.descriptionCardItem?.takeIf {
            it.text != null
        }?.let { descriptionCardItemText ->
            view.showSecondView()
            styleSpecPresenter.bindText(descriptionCardItemText, view.getFirstTextHolder())
        } ?: view.hideSecondView()

        if(model.isEnabled) {
            view.enableViews()
        } else {
            view.disableViews()
        }

        if (model.isAnimated) {
            view.startRingAnimation()
        } else {
            view.stopRingAnimation()
        }

        // Inverted: an enabled shadow hides the ring, a disabled one shows it.
        if (model.shadowEnabled) {
            view.hideRing()
        } else {
            view.showRing()
        }
    }
}
