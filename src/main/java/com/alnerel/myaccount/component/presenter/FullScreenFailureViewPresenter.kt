/*
 * Binds a full-screen failure message with one call to action whose text and target depend on
 * whether an app update should be offered.
 */
package com.alnerel.myaccount.component.presenter

import config.RemoteConfig
import com.dalnenex.blueprint.presenter.ComponentPresenter
import com.alnerel.myaccount.AppResourceProviders
import com.alnerel.myaccount.component.model.FullScreenFailureModel
import com.alnerel.myaccount.component.view.VisibilityItem
import com.alnerel.myaccount.utility.IntentNavigator

class FullScreenFailureViewPresenter(
        private val intentLauncher: IntentNavigator,
        private val remoteConfig: RemoteConfig,
        private val resourceProvider: AppResourceProviders
) : ComponentPresenter<VisibilityItem, FullScreenFailureModel> {

    override fun present(view: VisibilityItem, model: FullScreenFailureModel) {
        view.setSecondText(model.headline)
        view.setThirdText(model.subheadline)

        // The button is shown only when the model offers an update and currentVersion exceeds
        // 25000005. In every other case it is hidden.
        if (!model.offerUpdateIfAvailable || remoteConfig.currentVersion <= 25000005) {
            // Both branches set the text and click target as well as visibility, so a reused view
            // carries nothing over from its previous bind.
            view.hide()
            view.setFirstText(resourceProvider.strings.visitMobileSite)
            view.setOnClickBehavior { intentLauncher.openWebUriKey(resourceProvider.strings.getMobileWebUrl())}
        } else {
            view.show()
            view.setFirstText(resourceProvider.strings.getUpdate())
            view.setOnClickBehavior { intentLauncher.openMarketOrPlayStoreForApp()}
        }
    }
}
