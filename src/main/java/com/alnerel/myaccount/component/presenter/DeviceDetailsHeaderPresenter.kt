/*
 * Fills a link-style header component from device-details data, setting its label, image, click
 * action, body text and color, and footer in one pass of present. The label, image and click
 * action come from deviceSummary, the body text and color come from lineStatus, and the footer
 * comes from isMismatched. The smart-watch flag is computed once and used by both the label branch
 * and the ACTIVE line-status branch. When deviceSummary is null, no label, image or click action
 * is set, but body text and footer are still handled.
 */
package com.alnerel.myaccount.component.presenter

import analytics.AnalyticsTracker
import config.RemoteConfig
import com.dalnenex.blueprint.presenter.ComponentPresenter
import com.alnerel.myaccount.AppResourceProviders
import com.alnerel.myaccount.component.model.DeviceSummary
import com.alnerel.myaccount.component.model.LineStatus
import com.alnerel.myaccount.component.view.LinkComponent
import com.alnerel.myaccount.screen.model.DeviceDetailsModel.DeviceDetailsData
import com.alnerel.myaccount.utility.IntentNavigator
import com.alnerel.myaccount.utility.formatAsPhoneNumber

class DeviceDetailsHeaderPresenter(
    private val resourceProvider: AppResourceProviders,
    private val remoteConfig: RemoteConfig,
    private val intentLauncher: IntentNavigator,
    private val analyticsDelegate: AnalyticsTracker
) : ComponentPresenter<LinkComponent, DeviceDetailsData> {

    /**
     * Fallback heading built from brand and name, used when there is no line id or the device
     * status is neither ACTIVE nor PENDING.
     */
    private fun formatDeviceTitle(device: DeviceSummary): String =
            resourceProvider.strings.getInactiveDeviceCardHeading(device.brand, device.name)

    override fun present(view: LinkComponent, model: DeviceDetailsData) {
        // A null deviceSummary makes this false, so such a model is treated as a non-watch in the
        // ACTIVE branch below.
        val isSmartWatch = model.deviceSummary?.deviceType == DeviceSummary.DeviceType.SMART_WATCH

        model.deviceSummary?.let { device ->
            if (isSmartWatch) {
                // A watch with an empty displayName gets the generic watch heading; otherwise its
                // displayName is placed in the owner-nickname string.
                val watchHeader = if (device.displayName.isEmpty())
                    resourceProvider.strings.getSmartWatch()
                else
                    resourceProvider.strings.getOwnerNicknameWatch(device.displayName)

                view.setLabelText(watchHeader)

            } else {
                // For non-watch devices the line id is the label only when it is non-empty and the
                // status is ACTIVE or PENDING; for example, a non-empty lineId with any other
                // status falls back to the brand and name heading.
                if (!model.lineId.isNullOrEmpty()) {
                    when (device.status) {
                        DeviceSummary.Status.ACTIVE, DeviceSummary.Status.PENDING -> model.lineId?.let { view.setLabelText(it) }
                        else -> view.setLabelText(formatDeviceTitle(device))
                    }
                } else {
                    view.setLabelText(formatDeviceTitle(device))
                }
            }

            // setImageLink is only called when imageUrl is non-null.
            device.imageUrl?.run {
                val baseUrl = remoteConfig.imageUrlPrepend
                // This is plain concatenation, so any separator between imageUrlPrepend and
                // imageUrl must already be in one of them.
                view.setImageLink(baseUrl + this, device.imageAltText)
            }

            // The click action is attached only when both the line key and the device key are
            // non-empty; otherwise setOnClick is never called.
            model.key?.let { lineKey ->
                if (lineKey.isNotEmpty() && !device.deviceKey.isNullOrEmpty()) {
                    view.setOnClick {
                        analyticsDelegate.trackAction("clickAboutDevice")
                        intentLauncher.openDeviceAbout(device.deviceKey, lineKey)
                    }
                }
            }
        }

        // A null lineStatus leaves body text and text color unset.
        model.lineStatus?.let {status ->
            when (status) {
                LineStatus.ACTIVE -> {
                    val phone = model.deviceSummary
                    // Watches and tablets show the line they are paired with instead of their own number
                    if (isSmartWatch || phone?.deviceType == DeviceSummary.DeviceType.TABLET) {
                        // A null pairedLines hides the body, while a non-null pairedLines with
                        // null or empty pairedDevices makes no body call at all; this branch also
                        // sets no text color.
                        if (model.pairedLines != null) {
                            if (model.pairedDevices != null && model.pairedDevices!!.isNotEmpty()) {
                                model.pairedDevices?.let { list ->
                                    if (list.firstOrNull()?.device?.displayName?.isEmpty() == true) {
                                        val pairedLine = list.firstOrNull()?.lineNumber?.formatAsPhoneNumber(
                                                resourceProvider
                                        ) ?: ""
                                        view.setBodyText(resourceProvider.strings.getWatchPairedWith(pairedLine))
                                    } else {
                                        view.setBodyText(resourceProvider.strings.getWatchPairedWith(list.firstOrNull()?.device?.displayName))
                                    }
                                }
                            }
                        } else {
                            view.hideBody()
                        }
                    } else {
                        // Other devices show their own formatted lineDetail in grey, and a null
                        // lineDetail gives an empty body.
                        val mobileNumber = model.lineDetail?.formatAsPhoneNumber(resourceProvider) ?: ""
                        view.setBodyText(mobileNumber)
                        view.setTextColor(resourceProvider.colors.bodyGreyTextColor)
                    }
                }
                // SUSPENDED and DEACTIVATED use red text, while PENDING uses grey like an ACTIVE
                // phone.
                LineStatus.SUSPENDED -> {
                    view.setBodyText(resourceProvider.strings.getServiceSuspended())
                    view.setTextColor(resourceProvider.colors.cherryRedColor)
                }
                LineStatus.DEACTIVATED -> {
                    view.setBodyText(resourceProvider.strings.getServiceCancelled())
                    view.setTextColor(resourceProvider.colors.cherryRedColor)
                }
                LineStatus.PENDING -> {
                    view.setBodyText(resourceProvider.strings.getPendingActivation())
                    view.setTextColor(resourceProvider.colors.bodyGreyTextColor)
                }
            }
        }

        if (model.isMismatched) view.showFooter() else view.hideFooter()
    }
}
