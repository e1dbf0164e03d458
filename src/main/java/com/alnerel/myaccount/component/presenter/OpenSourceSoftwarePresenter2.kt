/*
 * Writes the name, version and license of one open-source entry into three text fields of a list
 * item view. No other view state is changed.
 */
package com.alnerel.myaccount.component.presenter

import com.dalnenex.blueprint.presenter.ComponentPresenter
import com.alnerel.myaccount.component.model.OpenSourceSoftwareData
import com.alnerel.myaccount.component.view.PlaceholderItemView

class OpenSourceSoftwarePresenter2 : ComponentPresenter<PlaceholderItemView, OpenSourceSoftwareData> {
    override fun present(view: PlaceholderItemView, model: OpenSourceSoftwareData) {
        view.setLicenseText(model.name)
        view.setUrlText(model.version)
        view.setTitleText(model.license)
    }
}
