/*
 * Renders one row of the device-details screen, choosing its texts, visibility and click action
 * from the model's item type. Each branch sets a title through setSecondaryText, a message through
 * setQuaternaryText and primary visibility, and most attach a click action that logs an analytics
 * event and opens a destination through the navigator. The tertiary element is hidden at the start
 * of each call, and only the XMPP branch shows it again. Several click actions read nullable model
 * fields only when tapped and do nothing, not even tracking, if any of them is null. The remote
 * eSIM flag only changes the wording of the upgrade row.
 */
package com.alnerel.myaccount.component.presenter

import analytics.AnalyticsTracker
import config.RemoteConfig
import com.dalnenex.blueprint.presenter.ComponentPresenter
import com.alnerel.myaccount.AppResourceProviders
import com.alnerel.myaccount.component.model.DeviceDetailsItemModel
import com.alnerel.myaccount.component.model.DeviceDetailsItemType
import com.alnerel.myaccount.component.view.DisableableRowView
import com.alnerel.myaccount.utility.IntentNavigator
import com.alnerel.myaccount.utility.formatAsPhoneNumber

class DeviceDetailsItemPresenter(
    private val resourceProvider: AppResourceProviders,
    private val intentLauncher: IntentNavigator,
    private val analyticsDelegate: AnalyticsTracker,
    private val remoteConfig: RemoteConfig
) : ComponentPresenter<DisableableRowView, DeviceDetailsItemModel> {

    override fun present(view: DisableableRowView, model: DeviceDetailsItemModel) {

        // Hiding the tertiary element first means every type except XMPP ends with it hidden.
        view.hideTertiary()

        when (model.type) {
            DeviceDetailsItemType.PAYMENTS -> {
                view.setSecondaryText(resourceProvider.strings.getPaymentsTitle())
                with(model.device) {
                    // The row is clickable only for a financed device with a positive count and a
                    // positive balance, for example count 3 and balance 120. A financed device
                    // with a null count or null balance gets an empty message, and everything else
                    // gets paid-in-full; that includes a financed device with count 0 and balance
                    // 50, because neither of the first two conditions matches.
                    if (isFinanced && remainingPaymentCount != null
                            && remainingPaymentCount > 0
                            && remainingBalance != null
                            && remainingBalance > 0) {
                        view.showPrimary()
                        view.setQuaternaryText(
                            resourceProvider.strings.getDeviceDetailsPaymentsRemaining(
                                remainingPaymentCount,
                                remainingPaymentCount,
                                paymentDueAmount
                            )
                        )

                        // With a null deviceKey the primary element is still shown, but no click
                        // action is attached.
                        deviceKey?.let {
                            view.setClickBehavior {
                                analyticsDelegate.trackAction("clickPayments")
                                intentLauncher.openDevicePayments(it)
                            }
                        }
                    } else if (isFinanced && (remainingPaymentCount == null || remainingBalance == null)) {
                        view.disableClick()
                        view.hidePrimary()
                        view.setQuaternaryText("")
                    } else {
                        view.disableClick()
                        view.hidePrimary()
                        view.setQuaternaryText(resourceProvider.strings.getDevicePaidInFull())
                    }
                }
            }

            DeviceDetailsItemType.DAMAGED_LOST_STOLEN -> {
                view.showPrimary()
                view.setSecondaryText(resourceProvider.strings.getDamagedLostStolenTitle())
                view.setQuaternaryText(resourceProvider.strings.getDamagedLostStolenMsg())

                view.setClickBehavior {
                    analyticsDelegate.trackAction("clickLostOrStolenDevice")
                    intentLauncher.openDamagedLostStolen()
                }
            }

            DeviceDetailsItemType.SUSPEND_CANCEL_LINE -> {
                view.showPrimary()
                view.setSecondaryText(resourceProvider.strings.getSuspendCancelLineTitle())
                view.setQuaternaryText(resourceProvider.strings.getSuspendCancelLineMsg())

                view.setClickBehavior {
                    // The click does nothing unless accountState, lineStatus and lineKey are all
                    // non-null when it happens; deviceKey is passed even when it is null.
                    model.accountState?.let { state ->
                        model.lineStatus?.let { status ->
                            model.lineKey?.let { key ->
                                analyticsDelegate.trackAction("clickDeviceDetailsSuspendLine")
                                intentLauncher.openSuspendCancelDetails(state, status, key,
                                        model.device.deviceKey)
                            }
                        }
                    }
                }
            }

            DeviceDetailsItemType.XMPP -> {
                view.showPrimary()
                view.setSecondaryText(resourceProvider.strings.getProtectionPlanTitle())
                view.setQuaternaryText(resourceProvider.strings.getProtectionPlanMsg())
                view.showTertiary()

                view.setClickBehavior {
                    analyticsDelegate.trackAction("clickPremiumProtection")
                    intentLauncher.openProtectionPlanDetails(model.device.displayName,
                            model.device.brand, model.device.name, model.device.os)
                }
            }
            DeviceDetailsItemType.DEVICE_UPGRADE -> {
                view.showPrimary()
                // The flag is read on every present call, so its current value picks between the
                // upgrade-or-switch wording and the plain upgrade wording.
                if (remoteConfig.isEsimEnabled) {
                    view.setSecondaryText(resourceProvider.strings.getUpgradeOrSwitchDevicesTitle())
                    view.setQuaternaryText(resourceProvider.strings.getUpgradeOrSwitchDevicesMsg())
                } else {
                    view.setSecondaryText(resourceProvider.strings.getDeviceUpgradeTitle())
                    view.setQuaternaryText(resourceProvider.strings.getDeviceUpgradeCardMessage())
                }

                view.setClickBehavior {
                    // Navigation and tracking happen only when lineKey, imei and deviceKey are all
                    // non-null when the row is clicked.
                    model.lineKey?.let { key ->
                        model.device.imei?.let { imei ->
                            model.device.deviceKey?.let { deviceKey ->
                                analyticsDelegate.trackAction("clickDeviceUpgrade")
                                intentLauncher.openNdelUpgradeDetails(key, imei, deviceKey)
                            }
                        }
                    }
                }
            }
            DeviceDetailsItemType.LEVEL_MOVE -> {
                view.showPrimary()
                view.setSecondaryText(resourceProvider.strings.getPlanUpgrade())
                view.setQuaternaryText(resourceProvider.strings.getSwitchAccount5gAccess())
                view.setClickBehavior {
                    // Here navigation is called before tracking, while the other handlers track
                    // first.
                    intentLauncher.openLevelMoveDetails()
                    analyticsDelegate.trackAction("clickLevelMoveDeviceDetails")
                }
            }
            DeviceDetailsItemType.ESIM_DOWNLOAD_HELP -> {
                view.showPrimary()
                view.setSecondaryText(resourceProvider.strings.getEsimDownloadHelpTitle())
                view.setQuaternaryText(resourceProvider.strings.getEsimDownloadHelpMsg())

                // No click action is attached when deviceKey is null; lineKey is passed to the
                // navigator as it is, even when it is null.
                model.device.deviceKey?.let { deviceKey ->
                    view.setClickBehavior {
                        analyticsDelegate.trackAction("clickEsimDownloadHelp")
                        intentLauncher.openEsimDownloadHelp(model.device.is5GCapable, model.lineKey, deviceKey)
                    }
                }
            }
            DeviceDetailsItemType.PAIRED_DEVICES -> {
                view.showPrimary()
                view.setSecondaryText(resourceProvider.strings.getPairedDevice())
                // This follows the same first-paired-device rule as the header: an empty
                // displayName shows the formatted line number, and a null list leaves the message
                // unset.
                model.pairedDevicesList?.let {
                    if (it.firstOrNull()?.device?.displayName?.isEmpty() == true) {
                        val mobileNumber = it.firstOrNull()?.lineNumber?.formatAsPhoneNumber(resourceProvider) ?: ""
                        view.setQuaternaryText(resourceProvider.strings.getDevicePairedWith(mobileNumber))
                    } else {
                        view.setQuaternaryText(resourceProvider.strings.getDevicePairedWith(it.firstOrNull()?.device?.displayName))
                    }
                }

                // The click action is attached only when both the device key and the line key are
                // non-empty; when clicked with a non-empty list, it opens details for the first
                // paired device, and a missing paired deviceKey becomes an empty string.
                model.device.deviceKey?.let { key ->
                    model.lineKey?.let {
                        if (it.isNotEmpty() && key.isNotEmpty()) {
                            view.setClickBehavior {
                                analyticsDelegate.trackAction("clickDeviceCard")
                                model.pairedDevicesList?.let { list ->
                                    if (!list.isEmpty()) {
                                        val pairedDeviceKey = list.firstOrNull()?.device?.deviceKey ?: ""
                                        val pairedLineKey = list.firstOrNull()?.lineKey
                                        val pairedLineValue = list.firstOrNull()?.lineValue

                                        intentLauncher.openDeviceDetails(pairedDeviceKey,
                                                pairedLineKey, pairedLineValue)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
