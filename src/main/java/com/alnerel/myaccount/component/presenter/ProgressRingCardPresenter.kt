/*
 * Binds a numeric progress ring card. It sets the styled title and its superscript, lets an in-use
 * flag decide whether the third and second views show, and applies the enabled state plus a fixed
 * ring alpha and scale.
 */
package com.alnerel.myaccount.component.presenter

import com.dalnenex.blueprint.presenter.ComponentPresenter
import com.alnerel.myaccount.component.model.ProgressRingNumericModel
import com.alnerel.myaccount.component.view.ProgressRingNumericCard

class ProgressRingCardPresenter(
    private val styleSpecPresenter: TextStylePresenter
) : ComponentPresenter<ProgressRingNumericCard, ProgressRingNumericModel> {

    override fun present(view: ProgressRingNumericCard, model: ProgressRingNumericModel) {
        // The title is bound only when both the title item and its text are non-null.
        model.titleCardItem?.text?.let { styleSpecPresenter.bindText(model.titleCardItem, view.getThirdTextHolder()) }
        view.setSeventhText(model.titleSuperscript)

        if (model.inUse) {
            view.showThirdView()
            view.showSecondView()
        } else {
            view.hideThirdView()
            view.hideSecondView()
            // The subtitle is bound only when not in use, into the second holder that was just
            // hidden.
            model.subtitleCardItem?.text?.let { styleSpecPresenter.bindText(model.subtitleCardItem, view.getSecondTextHolder()) }
        }

        if (model.isEnabled) view.enableViews() else view.disableViews()
        view.hideSeventhView()
        // The ring starts fully transparent at 0.8 scale, regardless of the model.
        view.setProgressRingAlpha(0f)
        view.setScale(0.8f)
        model.contentDescription?.let { view.setRingContentDescription(it) }
    }
}
