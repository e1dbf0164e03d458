/*
 * Binds one paired device row: the secondary text is a title built from the model's display name,
 * and a click opens that device's about screen using its lineKey.
 */
package com.alnerel.myaccount.screen.presenter

import com.dalnenex.blueprint.presenter.ComponentPresenter
import com.alnerel.myaccount.AppResourceProviders
import com.alnerel.myaccount.component.model.PairedDeviceInfoModel
import com.alnerel.myaccount.component.view.ClickableRow
import com.alnerel.myaccount.utility.IntentNavigator

class PairedDeviceInfoPresenter(
    private val resourceProvider: AppResourceProviders,
    private val intentLauncher: IntentNavigator) : ComponentPresenter<ClickableRow, PairedDeviceInfoModel> {

    override fun present(view: ClickableRow, model: PairedDeviceInfoModel) {

        view.setSecondaryText(resourceProvider.stringProvider.pairedDeviceTitle(model.displayName))
        view.setOnClickBehavior { intentLauncher.openPairedDeviceAbout(model.lineKey) }
    }
}
