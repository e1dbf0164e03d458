/*
 * Builds click handlers for the contact-us options and decides whether a call wait counts as long.
 * The interface supplies these as default methods, and implementers provide the user settings
 * manager, intent navigator and analytics tracker. The returned lambdas capture these and use them
 * only when invoked.
 */
package com.alnerel.myaccount.component.presenter

import analytics.AnalyticsTracker
import app.option.Option
import app.option.getOrThrow
import com.alnerel.myaccount.component.model.CallWaitTimeModel
import com.alnerel.myaccount.component.model.ContactOption
import com.alnerel.myaccount.component.view.DialogBinder
import com.alnerel.myaccount.user.UserSettingsManager
import com.alnerel.myaccount.utility.IntentNavigator

interface ContactUsPresenter {
    val userSettingsManager: UserSettingsManager
    val intentLauncher: IntentNavigator
    val analyticsDelegate: AnalyticsTracker
    fun createContactAction(
        contactOption: ContactOption,
        contactUsModel: CallWaitTimeModel,
        contactUsView_: DialogBinder
    ): () -> Unit {
        // The when is used as an expression with no else, so it must cover every ContactOption,
        // and a new option needs a branch here. Each lambda logs its action first, even when that
        // channel is unavailable.
        return when (contactOption) {
            ContactOption.TEXT -> {
                { ->
                    analyticsDelegate.trackAction("clickTextUs")
                    // When texting is unavailable, a tap only logs. Otherwise commercial users are
                    // routed to openSmsCbmSupport and everyone else to openSmsSupport.
                    if (contactUsModel.hasTexting) {
                        if (userSettingsManager.isCommercialUser()) {
                            intentLauncher.openSmsCbmSupport()
                        } else {
                            intentLauncher.openSmsSupport()
                        }
                    }
                }
            }
            ContactOption.PHONE -> {
                { ->
                    analyticsDelegate.trackAction("clickTalkToUs")
                    if (contactUsModel.hasCalling) {
                        if (userSettingsManager.isCommercialUser()) {
                            intentLauncher.openCbmCallSupport()
                        } else {
                            intentLauncher.openCallSupport()
                        }
                    }
                }
            }
            ContactOption.MESSENGER -> {
                { ->
                    analyticsDelegate.trackAction("clickMessenger")
                    // An unavailable Messenger does not fail silently, unlike the other options.
                    // The install dialog is shown instead, and its callback runs
                    // openMessengerOrStore.
                    if (contactUsModel.hasFacebook) {
                        intentLauncher.openMessenger()
                    } else {
                        contactUsView_.showInstallDialog { intentLauncher.openMessengerOrStore() }
                    }
                }
            }
        }
    }

    fun isLongCallWait(callWaitTimeInMinutes: Option<Int>): Boolean {
        return try {
            // None short-circuits to false before getOrThrow is reached. Otherwise only waits
            // above one minute count, so 1 gives false and 2 gives true.
            callWaitTimeInMinutes != Option.None && callWaitTimeInMinutes.getOrThrow() > 1
        } catch (e: NumberFormatException) {
            false
        }
    }
}
