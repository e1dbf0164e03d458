/*
 * Reuses the numeric progress ring card as a plain text card. It hides each listed view except the
 * second, which receives the model's card item text.
 */
package com.alnerel.myaccount.component.presenter

import com.dalnenex.blueprint.presenter.ComponentPresenter
import com.alnerel.myaccount.component.model.TextModel
import com.alnerel.myaccount.component.view.ProgressRingNumericCard

class ProgressRingNumericCardPresenter2 : ComponentPresenter<ProgressRingNumericCard, TextModel> {

    override fun present(view: ProgressRingNumericCard, model: TextModel) {
        view.hideFirstView()
        view.showSecondView()
        view.hideThirdView()
        view.hideSeventhView()
        view.hideFifthView()
        view.hideSixthView()

        view.setSecondText(model.cardItem.text)
    }
}
