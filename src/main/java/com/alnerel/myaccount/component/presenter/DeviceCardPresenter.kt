/*
 * Fills a clickable device card cell from a line summary and a device summary. The present method
 * sets the heading, a secondary line chosen by device status, BYOD or payment text, a trade-in
 * link gated by remote config, an insurance indicator, the image, navigation on click and a 5G
 * indicator. As it goes, a StringBuilder gathers the heading and each shown detail, separated by
 * spaces. The view's description is set from it only after all of those parts are appended, so the
 * order of the appends fixes the description's wording.
 */
package com.alnerel.myaccount.component.presenter

import analytics.AnalyticsTracker
import config.RemoteConfig
import com.dalnenex.blueprint.event.ComponentEventManager
import com.dalnenex.blueprint.presenter.EventEmittingComponentPresenter
import com.alnerel.myaccount.AppResourceProviders
import com.alnerel.myaccount.component.model.DeviceCardModel
import com.alnerel.myaccount.component.model.DeviceSummary
import com.alnerel.myaccount.component.model.LineStatus
import com.alnerel.myaccount.component.model.LineSummary
import com.alnerel.myaccount.component.view.ClickableCellItem
import com.alnerel.myaccount.utility.IntentNavigator
import com.alnerel.myaccount.utility.formatAsPhoneNumber
import com.alnerel.myaccount.utility.nullIfAnyEmpty

class DeviceCardPresenter(
        private val resourceProvider: AppResourceProviders,
        private val analyticsDelegate: AnalyticsTracker,
        private val remoteConfig: RemoteConfig,
        private val intentLauncher: IntentNavigator,
        override val componentEventManager: ComponentEventManager) :
        EventEmittingComponentPresenter<ClickableCellItem, DeviceCardModel> {

    /**
     * Only input of exactly 10 characters gets dashes, for example "1234567890" becomes
     * "123-456-7890". Any other length, including an already dashed number, is returned unchanged.
     */
    private fun formatPhoneNumber(input: String): String {
        return if (input.length == 10) {
            "%s-%s-%s".format(
                    input.subSequence(0, 3),
                    input.subSequence(3, 6),
                    input.subSequence(6, 10)
            )
        } else input
    }

    /**
     * When nullIfAnyEmpty returns non-null for the nickname, brand and name, the nickname is
     * combined with a make and model string. Otherwise the generic replacement-device text is
     * used. Null brand or name become "" before formatting.
     */
    private fun getLineDisplayName(lineSummary: LineSummary): String {
        return if (nullIfAnyEmpty(lineSummary.displayName,
                        lineSummary.activeDevice?.brand,
                        lineSummary.activeDevice?.name) != null) {
            resourceProvider.strings.getReplacementDeviceForNickname(
                    lineSummary.displayName, resourceProvider.strings
                    .getDeviceMakeModel(lineSummary.activeDevice?.brand ?: "",
                            lineSummary.activeDevice?.name ?: ""))
        } else {
            resourceProvider.strings.replacementDevice
        }
    }

    override fun present(view: ClickableCellItem, model: DeviceCardModel) {
        val lineSummary = model.lineSummary
        val description = StringBuilder()
        val deviceSummary = model.deviceSummary

        // Heading of the device card
        val deviceCardHeading = if (lineSummary.displayName.isNotEmpty()
                && deviceSummary.status == DeviceSummary.Status.ACTIVE) {
            // Active devices with a nickname reach this branch. Phones get the nickname with brand
            // and name, tablets the bare nickname, and watches a watch-owner string. The when has
            // no else, so it must cover every DeviceType to compile.
            when (deviceSummary.deviceType) {
                DeviceSummary.DeviceType.PHONE ->
                    resourceProvider.strings.getDeviceNicknameDetail(
                            lineSummary.displayName,
                            deviceSummary.brand,
                            deviceSummary.name)
                DeviceSummary.DeviceType.TABLET ->
                    lineSummary.displayName
                DeviceSummary.DeviceType.SMART_WATCH ->
                    resourceProvider.strings.getOwnerNicknameWatch(lineSummary.displayName)
            }
        } else if (lineSummary.displayName.isEmpty()
                && deviceSummary.deviceType == DeviceSummary.DeviceType.SMART_WATCH) {
            // A watch with no nickname shows the service-cancelled heading whatever its status.
            // Everything else, such as an inactive phone, uses brand and name.
            resourceProvider.strings.getServiceCancelled()
        } else {
            resourceProvider.strings.getInactiveDeviceCardHeading(
                    deviceSummary.brand,
                    deviceSummary.name)
        }
        description.append(deviceCardHeading)
        view.setText(deviceCardHeading)

        var secondaryInformation = ""
        when (deviceSummary.status) {
            DeviceSummary.Status.ACTIVE -> {
                secondaryInformation = when (deviceSummary.deviceType) {
                    DeviceSummary.DeviceType.TABLET -> resourceProvider.strings.getEmpty()
                    DeviceSummary.DeviceType.SMART_WATCH -> {
                        // An active watch shows its paired number, formatted through the utility
                        // extension. Without a paired number the text is empty.
                        model.pairedLineNumber?.let { parentPhoneNumber ->
                            resourceProvider.strings.getWatchPairedWith(
                                parentPhoneNumber.formatAsPhoneNumber(resourceProvider))
                        } ?: resourceProvider.strings.getEmpty()
                    }
                    else -> lineSummary.lineNumber?.let(::formatPhoneNumber) ?: secondaryInformation
                }
            }
            // For a suspended device, the text depends on the line's status. Any other line status
            // leaves it empty, which hides the fifth view.
            DeviceSummary.Status.SUSPENDED -> {
                secondaryInformation = when (lineSummary.status) {
                    LineStatus.SUSPENDED -> resourceProvider.strings.getLineSuspended()
                    LineStatus.DEACTIVATED -> resourceProvider.strings.getLineCancelled()
                    else -> secondaryInformation
                }
            }
            DeviceSummary.Status.DEACTIVATED -> {
                secondaryInformation = resourceProvider.strings.getInactive()
            }
            else -> {
                // Any other device status, such as PENDING, shows the replacement-device text
                // built from the line.
                secondaryInformation = getLineDisplayName(lineSummary)
            }
        }
        // The description still gets the text when it is empty, which adds only a separating
        // space.
        if (secondaryInformation.isEmpty()) {
            view.hideFifthView()
        } else {
            view.setFifthText(secondaryInformation)
            view.showFifthView()
        }
        description.append(" $secondaryInformation")

        // isByod is compared to true, so both null and false fall through to the payment logic.
        if (deviceSummary.isByod == true) {
            view.showFourthView()
            view.setFourthText(resourceProvider.strings.getByodText())
            description.append(" ${resourceProvider.strings.getByodText()}")
        } else {
            // A financed device with an unknown count hides the payment text. A device that is not
            // financed always shows paid-in-full.
            if (deviceSummary.isFinanced && deviceSummary.remainingPaymentCount == null) {
                view.hideFourthView()
            } else {
                view.showFourthView()
                // A financed device with a count of 3 gets the payments-remaining text, with 3
                // passed as both arguments. A financed count of 0 shows paid-in-full.
                val paymentsRemainingString =
                        if (deviceSummary.isFinanced
                                && deviceSummary.remainingPaymentCount != null
                                && deviceSummary.remainingPaymentCount!! > 0) {
                            resourceProvider.strings.getPaymentsRemaining(
                                    deviceSummary.remainingPaymentCount!!,
                                    deviceSummary.remainingPaymentCount!!)
                        } else {
                            resourceProvider.strings.getPaidInFull()
                        }
                view.setFourthText(paymentsRemainingString)
                description.append(" $paymentsRemainingString")
            }
        }

        // The trade-in link needs an offer id, a subsidy status of NEW, a device that is not
        // PENDING and the remote isCallLogVisibilityEnabled flag. It is not added to the
        // description.
        if ((deviceSummary.tradeInOfferId != null)
                && (deviceSummary.subsidyStatus != null)
                && deviceSummary.status != DeviceSummary.Status.PENDING
                && (deviceSummary.subsidyStatus ==
                        DeviceSummary.SubsidyStatus.NEW)
                && remoteConfig.isCallLogVisibilityEnabled) {
            view.showSeventhView()
            view.setSeventhText(resourceProvider.strings.getTradeInDetails())
            // The secondary click opens trade-in details with the offer id and the line's
            // nickname.
            view.setSecondaryClickBehavior {
                intentLauncher.openTradeInDetails(
                        deviceSummary.tradeInOfferId,
                        lineSummary.displayName)
            }
        } else {
            view.hideSeventhView()
        }

        // The third view gets no text here. Only the description receives the insurance text.
        if (deviceSummary.hasActiveInsurancePlan) {
            view.showThirdView()
            description.append(" ${resourceProvider.strings.getInsuranceText()}")
        } else {
            view.hideThirdView()
        }

        // The image is set unconditionally, with the remote prefix concatenated in front of
        // imageUrl.
        view.setImageUrl(
                "${remoteConfig.imageUrlPrepend}${deviceSummary.imageUrl}",
                deviceSummary.imageAltText)

        // Set clickable behavior when device key is available
        deviceSummary.deviceKey?.let { deviceKey ->
            view.setItemEnabled(true)
            // A tap tracks the event, then opens device details with the device key, line key and
            // line value.
            view.setClickBehavior {
                analyticsDelegate.trackAction("clickDeviceCard")
                intentLauncher.openDeviceDetails(
                        deviceKey,
                        lineSummary.lineKey,
                        lineSummary.lineValue)
            }
        } ?: let {
            // Without a device key, the card is disabled and no click behavior is set here.
            view.setItemEnabled(false)
        }

        // The description reads: heading, secondary text, BYOD or payment text, then insurance
        // text.
        view.setDescription(description.toString())

        // The 5G indicator is shown or hidden, but it is never added to the description.
        if (model.deviceSummary.is5GCapable) {
            view.showSixthView()
        } else {
            view.hideSixthView()
        }
    }

    companion object
}
