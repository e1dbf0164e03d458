/*
 * Copies up to three optional texts from an InfoTextModel into a BlankRowComponent.
 */
package com.alnerel.myaccount.component.presenter

import com.dalnenex.blueprint.presenter.ComponentPresenter
import com.alnerel.myaccount.component.model.InfoTextModel
import com.alnerel.myaccount.component.view.BlankRowComponent

internal class InfoTextPresenter : ComponentPresenter<BlankRowComponent, InfoTextModel> {

    override fun present(view: BlankRowComponent, model: InfoTextModel) {
        // A null text is skipped rather than cleared, so a reused view keeps its old value in that
        // slot.
        model.greenText?.let { view.setSubtitleText(it) }
        model.redText?.let { view.setBodyText(it) }
        model.darkText?.let { view.setTitleText(it) }
    }
}
