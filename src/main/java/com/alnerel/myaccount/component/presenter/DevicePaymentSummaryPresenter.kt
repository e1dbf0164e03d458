/*
 * Binds a device payment summary to an image item: it shows or hides the device image, sets the
 * balance and remaining-payment texts and, when the model has a non-empty dppKey, wires the
 * additional-payment button and an optional new-payment-method search action. Remote config
 * decides which screen the primary click opens and whether the search row appears. The ADP warning
 * choice is fixed from the model at bind time. Every path sets the visibility of sections three,
 * four and five, so a reused view never keeps stale payment controls.
 */
package com.alnerel.myaccount.component.presenter

import analytics.AnalyticsTracker
import config.RemoteConfig
import com.dalnenex.blueprint.presenter.ComponentPresenter
import com.alnerel.myaccount.AppResourceProviders
import com.alnerel.myaccount.component.model.DevicePaymentSummary
import com.alnerel.myaccount.component.view.ImageItem
import com.alnerel.myaccount.model.Device
import com.alnerel.myaccount.model.PaymentType
import com.alnerel.myaccount.utility.IntentNavigator

class DevicePaymentSummaryPresenter(
        private val resourceProvider: AppResourceProviders,
        val intentLauncher: IntentNavigator,
        private val analyticsDelegate: AnalyticsTracker,
        private val remoteConfig: RemoteConfig
) : ComponentPresenter<ImageItem, DevicePaymentSummary> {

    override fun present(view: ImageItem, model: DevicePaymentSummary) {
        // With no image URI the second slot is hidden and no image is set.
        if (model.deviceImageUri != null) {
            view.showSecond()
            // The device URI is appended to imageUrlPrepend as a relative path.
            view.setImage(remoteConfig.imageUrlPrepend + model.deviceImageUri)
        } else {
            view.hideSecond()
        }

        val localizer = resourceProvider.strings

        view.setFirstText(localizer.getBalanceCost(model.balance))
        view.setLastText(resourceProvider.strings.getPaymentsRemaining(model.paymentsRemaining, model.paymentsRemaining))

        // A null or empty dppKey hides the whole payment block in the else branch below.
        if (model.dppKey != null && model.dppKey.length > 0) {
            // Computed once per bind and captured by both click handlers; for example, a PHONE
            // with a non-null subsidy goes to the warning, while any other device type, or a null
            // subsidy, never does.
            val showAdpWarning = model.subsidy != null && model.deviceType == Device.DeviceType.PHONE

            view.showThird()
            view.setOnPrimaryClick {
                analyticsDelegate.trackAction("clickMakeAdditionalPayment")

                // Order matters: the warning wins over native device payments. That flag is read at
                // click time, not at bind time.
                when {
                    showAdpWarning -> {
                        intentLauncher.openAdpWarning(model.deviceKey)
                    }
                    remoteConfig.isNativeDevicePaymentsEnabled -> {
                        intentLauncher.openPaymentEntry(PaymentType.DEVICE, model.deviceKey)
                    }
                    else -> {
                        intentLauncher.openAdpPaymentSelector(model.deviceKey)
                    }
                }
            }

            when {
                // Search shows only with the ADP new card flag on, native payments off. Every branch
                // sets its visibility, so nothing depends on an earlier bind.
                remoteConfig.isAdpNewCardEnabled && !remoteConfig.isNativeDevicePaymentsEnabled -> {
                    view.showFifth()
                    view.showFourth()
                    view.setOnSearchClick {
                        if (showAdpWarning) {
                            // Both search branches open the web page first and track afterwards,
                            // the reverse of the primary click, which tracks before navigating.
                            intentLauncher.openWebUriKey(model.adpWarningNewPaymentUrl)
                            analyticsDelegate.trackAction("clickUseNewPaymentMethodWarningWeb")
                        } else {
                            intentLauncher.openWebUriKey(model.adpNewPaymentUrl)
                            analyticsDelegate.trackAction("clickUseNewPaymentMethodWeb")
                        }
                    }
                }
                else -> {
                    view.hideFifth()
                    view.hideFourth()
                }
            }

        } else {
            view.hideThird()
            view.hideFifth()
            view.hideFourth()
        }
    }
}
