/*
 * Shows a support message after a failed order cancellation. The phone number placed in the
 * message depends on whether the user is commercial, and that part of the text becomes a clickable
 * span that opens the matching call-support screen. A tap anywhere else on the item posts a no-op
 * event through the shared event manager.
 */
package com.alnerel.myaccount.component.presenter

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ClickableSpan
import android.view.View
import com.dalnenex.blueprint.event.ComponentEventManager
import com.dalnenex.blueprint.model.ComponentModel
import com.dalnenex.blueprint.presenter.EventEmittingComponentPresenter
import com.alnerel.myaccount.AppResourceProviders
import com.alnerel.myaccount.component.view.SpannableTextItem
import com.alnerel.myaccount.user.UserSettingsManager
import com.alnerel.myaccount.utility.IntentNavigator

class OrderCancellationFailurePresenter(
    private val resourceProvider: AppResourceProviders,
    private val intentLauncher: IntentNavigator,
    override val componentEventManager: ComponentEventManager,
    private val userSettingsManager: UserSettingsManager
) : EventEmittingComponentPresenter<SpannableTextItem, ComponentModel> {

    override fun present(view: SpannableTextItem, model: ComponentModel) {
        // The number chosen here is also the text searched for below, so it decides where the span
        // starts.
        val supportPhoneNumber = if (userSettingsManager.isCommercialUser()) resourceProvider.strings.getSupportPhoneNumberBusinessCustomer() else resourceProvider.strings.getSupportPhoneNumber()
        val message = resourceProvider.strings.getSupportMessage(supportPhoneNumber)
        // The message must contain the number: otherwise indexOf returns -1, and setSpan throws on
        // the negative start.
        val spannableString = SpannableString(message).apply {

            val clickableSpan = object : ClickableSpan() {
                override fun onClick(view: View) {
                    // Commercial status is checked again on each tap and is not taken from the
                    // number chosen when the text was built.
                    if (userSettingsManager.isCommercialUser()) {
                        intentLauncher.openCbmCallSupport()
                    } else {
                        intentLauncher.openCallSupport()
                    }
                }
            }

            // The span runs from the phone number up to, but not including, the last character
            setSpan(clickableSpan, indexOf(supportPhoneNumber), length - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        view.setText(spannableString)

        // This handler covers the whole item and only posts a no-op event, so a real action comes
        // only from the span.
        view.setOnClickBehavior {
            componentEventManager.postEvent(NoOpComponentEvent())
        }
    }
}
