/*
 * Fills a trade-in device card with an image, the device name and the trade-in value, and opens
 * the device details when the card is clicked. The fourth element is hidden for a rejected device
 * or a closed offer. The image is the model's first URL with the remotely configured prefix, or a
 * bundled icon when no usable URL exists.
 */
package com.alnerel.myaccount.component.presenter

import com.dalnenex.blueprint.event.ComponentEventManager
import com.dalnenex.blueprint.presenter.EventEmittingComponentPresenter
import com.alnerel.myaccount.AppResourceProviders
import com.alnerel.myaccount.component.model.DeviceTradeInSummary
import com.alnerel.myaccount.component.model.TradeInDeviceCardModel
import com.alnerel.myaccount.component.model.TradeInOfferSummary
import com.alnerel.myaccount.component.view.UrlComponent
import com.alnerel.myaccount.utility.IntentNavigator
import config.RemoteConfig

class TradeInDeviceCardPresenter(
    private val resourceProvider: AppResourceProviders,
    private val remoteConfig: RemoteConfig,
    override val componentEventManager: ComponentEventManager,
    private val intentLauncher: IntentNavigator
) : EventEmittingComponentPresenter<UrlComponent, TradeInDeviceCardModel> {

    override fun present (view: UrlComponent, model: TradeInDeviceCardModel) {
        // getOrNull(0) gives null for a null or empty list, so those cases and a blank first entry
        // all use the icon; for example, images = ["a.png"] loads imageUrlPrepend + "a.png".
        val imageUrl = model.images?.getOrNull(0)
        if (imageUrl.isNullOrBlank()) {
            view.setSecondImage(
                resourceProvider.drawables.iphoneNotchIcon())
        } else {
            view.setLinkUrl(remoteConfig.imageUrlPrepend + imageUrl)
        }

        view.setFirstText(resourceProvider.stringProvider.getTradeInDeviceName(
            model.make, model.model, model.storage))
        view.setThirdText(resourceProvider.stringProvider.getTradeInValue(
            model.tipAmount))

        // This check and the offer-status check below are independent, and either can hide the
        // element; nothing here shows it again.
        if (model.status == DeviceTradeInSummary.Status.REJECTED) {
            view.hideFourthElement()
        }

        // Only CANCELLED, GRACE_PERIOD_EXPIRED and FMIP_ON hide the element; every other offer
        // status leaves it as it is.
        when (model.offerStatus) {
            TradeInOfferSummary.Status.CANCELLED,
            TradeInOfferSummary.Status.GRACE_PERIOD_EXPIRED,
            TradeInOfferSummary.Status.FMIP_ON -> view.hideFourthElement()
            else -> {}
        }

        view.setClickListener {
            // The whole model is handed to the details navigation.
            intentLauncher.openTradeInDeviceDetails(model)
        }
    }
}
