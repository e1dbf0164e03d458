/*
 * Fills a ClickableItem3 footer with an address label, a URL from the model and a click handler,
 * choosing one of two variants by whether the user settings report a commercial user. Each variant
 * pairs its own label string, model URL, tracked action name and navigation target.
 */
package com.alnerel.myaccount.component.presenter

import analytics.AnalyticsTracker
import com.dalnenex.blueprint.presenter.ComponentPresenter
import com.alnerel.myaccount.AppResourceProviders
import com.alnerel.myaccount.component.model.XmAddressFooterModel
import com.alnerel.myaccount.component.view.ClickableItem3
import com.alnerel.myaccount.user.UserSettingsManager
import com.alnerel.myaccount.utility.IntentNavigator

class XmAddressFooterPresenter(
        private val resourceProvider: AppResourceProviders,
        private val intentLauncher: IntentNavigator,
        private val analyticsDelegate: AnalyticsTracker,
        private val userSettingsManager: UserSettingsManager
) : ComponentPresenter<ClickableItem3, XmAddressFooterModel> {

    override fun present(view: ClickableItem3, model: XmAddressFooterModel) {
        // The commercial check runs at bind time, so a change in user type takes effect only when
        // present is called again; commercial users get the Cbm variant.
        if (userSettingsManager.isCommercialUser()) {
            with(view) {
                setPrimaryText(resourceProvider.strings.xmCbmAddress())
                setSecondaryText(model.xmCbmPresentationUrl)

                setOnClickBehavior {
                    analyticsDelegate.trackAction("clickAlnerelComCbmLink")
                    intentLauncher.openAlneRelWebCbm()
                }
            }
        } else {
            with(view) {
                setPrimaryText(resourceProvider.strings.xmAddress())
                setSecondaryText(model.xmPresentationUrl)

                setOnClickBehavior {
                    analyticsDelegate.trackAction("clickAlnerelComLink")
                    intentLauncher.openAlneRelWeb()
                }
            }
        }
    }
}
