/*
 * Fills a trade-in device card with an optional device image, make and model, a grouped IMEI, the
 * estimated offer and the carrier. It also hides the monthly credit info for rejected devices and
 * for some offer statuses.
 */
package com.alnerel.myaccount.component.presenter

import com.dalnenex.blueprint.presenter.ComponentPresenter
import com.alnerel.myaccount.AppResourceProviders
import config.RemoteConfig
import com.alnerel.myaccount.component.model.DeviceTradeInSummary
import com.alnerel.myaccount.component.model.TradeInDeviceCardModel
import com.alnerel.myaccount.component.model.TradeInOfferSummary
import com.alnerel.myaccount.component.view.ImageUrlBinder

internal class TradeInDeviceCardPresenter2(
    private val resourceProvider: AppResourceProviders,
    private val remoteConfig: RemoteConfig
) : ComponentPresenter<ImageUrlBinder, TradeInDeviceCardModel> {

    override fun present(view: ImageUrlBinder, model: TradeInDeviceCardModel) {
        // Only the first image is used, prefixed with the remote-config image base, and with no
        // images the icon is neither set nor shown.
        model.images?.firstOrNull()?.let { imageUrl ->
            val imageUrlOverride = remoteConfig.imageUrlPrepend
            view.setImageUrl("$imageUrlOverride$imageUrl")
            view.showIcon()
        }

        view.setDeviceModelText(resourceProvider.strings.getTradeInMakeModel(model.make, model.model, model.storage))
        // The IMEI needs at least 15 characters or substring throws. It is split into three
        // five-character groups at indexes 0-4, 5-9 and 10-14, and anything past 15 is dropped.
        model.imei.let { imei ->
            view.setImeiText(
                resourceProvider.strings.getImeiCode(
                    imei.substring(0, 5),
                    imei.substring(5, 10),
                    imei.substring(10, 15)
                )
            )
        }
        view.setEstimatedTradeInText(resourceProvider.strings.getEstimatedTradeInOffer(model.tipAmount))
        view.setCarrierText(model.carrier)
        // Credit info is only ever hidden here and never re-shown, so a hide from either the
        // device status or the offer status stands for this bind.
        if (model.status ==
            DeviceTradeInSummary.Status.REJECTED
        ) {
            view.hideMonthlyCreditInfo()
        }

        // Cancelled, grace-period-expired and FMIP_ON offers hide the credit info, and every other
        // offer status leaves it unchanged.
        when (model.offerStatus) {
            TradeInOfferSummary.Status.CANCELLED,
            TradeInOfferSummary.Status.GRACE_PERIOD_EXPIRED,
            TradeInOfferSummary.Status.FMIP_ON -> {
                view.hideMonthlyCreditInfo()
            }
            else -> {}
        }
    }
}
