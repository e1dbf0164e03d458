/*
 * Binds a DataHeaderModel to a PlaceholderItemView2. The title goes to the third text, the
 * subtitle to the second slot and data to the first slot.
 */
package com.alnerel.myaccount.component.presenter

import com.dalnenex.blueprint.presenter.ComponentPresenter
import com.alnerel.myaccount.component.model.DataHeaderModel
import com.alnerel.myaccount.component.view.PlaceholderItemView2

/**
 * Displays a title with an optional description and an optional footer.
 */
class TitleDescriptionPresenter : ComponentPresenter<PlaceholderItemView2, DataHeaderModel> {

    override fun present(view: PlaceholderItemView2, model: DataHeaderModel) {
        view.setThirdText(model.title)
        // Each optional field sets its text and also toggles its visibility, so a reused view
        // never keeps showing a previous subtitle. An empty, non-null subtitle is still shown.
        model.subtitle?.run {
            view.setSecondText(this)
            view.showSecondView()
        } ?: run {
            view.hideSecondView()
        }
        // Data follows the same rule: null hides the first view, and any non-null value shows it.
        model.data?.run {
            view.showFirstView()
            view.setFirstText(this)
        } ?: run {
            view.hideFirstView()
        }
    }
}
