/*
 * Binds an editable phone and email form to a ContactInfo model and turns its taps into events.
 * present wires the click and focus listeners, fills both fields from the stored contact values,
 * and then installs text watchers that copy each edit into the model's edited fields. The save
 * branch later reads those edited fields. Saving posts a ContactUpdateEvent, and cancelling posts
 * a NoOpComponentEvent and refills both fields from the stored values.
 */
package com.alnerel.myaccount.component.presenter

import com.dalnenex.blueprint.event.ComponentEventManager
import com.dalnenex.blueprint.presenter.EventEmittingComponentPresenter
import com.alnerel.myaccount.AppResourceProviders
import analytics.AnalyticsTracker
import com.alnerel.myaccount.component.model.ContactInfo
import com.alnerel.myaccount.component.view.ContactInfoComponent
import com.alnerel.myaccount.utility.formatAsPhoneNumber

class ContactInfoViewPresenter(
    private val resourceProvider: AppResourceProviders,
    private val analyticsDelegate: AnalyticsTracker,
    override val componentEventManager: ComponentEventManager
) : EventEmittingComponentPresenter<ContactInfoComponent, ContactInfo> {

    override fun present(view: ContactInfoComponent, model: ContactInfo) {
        // Selecting the email field clears the secondary and phone states and logs no analytics
        // action, unlike the focus listeners below.
        view.setEmailClickListener {
            view.resetSecondary()
            view.resetPhone()
        }
        view.setPrimaryClickListener {
            analyticsDelegate.trackAction("clickSave")
            // Only post the update once both fields pass validation
            when {
                // Each invalid combination moves focus to a failing field and returns without
                // posting. Here the phone is invalid and the email is valid, so phone gets focus
                // and the email is revalidated.
                !view.isPhoneValid() && view.isEmailValid() -> {
                    view.focusPhone()
                    view.revalidateEmail()
                    view.resetPhone()
                }
                view.isPhoneValid() && !view.isEmailValid() -> {
                    view.focusEmail()
                    view.revalidatePhone()
                    view.resetEmail()
                }
                // When both fields are invalid, focusEmail is called after focusPhone, so it is
                // the last focus request made.
                !view.isEmailValid() && !view.isPhoneValid() -> {
                    view.focusPhone()
                    view.focusEmail()
                    view.resetPhone()
                }
                else -> {
                    view.resetPrimary()
                    // Non-empty edited values win, and a null or empty edit falls back to the
                    // stored value and then to "". For example, an edited number of "" with a
                    // stored number of "5551234" posts "5551234", and null for both posts "".
                    componentEventManager.postEvent(
                        ContactUpdateEvent(
                            model.editedContactNumber.orEmpty().ifEmpty { model.contactNumber }
                                .orEmpty(),
                            model.editedContactEmail.orEmpty().ifEmpty { model.contactEmail }
                                .orEmpty()
                        )
                    )
                }
            }
        }
        // Cancelling logs clickCancel, posts a no-op event, resets the primary state and refills
        // both fields, formatting the phone number just as the initial fill does.
        view.setPhoneClickListener {
            analyticsDelegate.trackAction("clickCancel")
            componentEventManager.postEvent(NoOpComponentEvent())
            view.resetPrimary()
            view.setPhoneNumber(model.contactNumber?.formatAsPhoneNumber(resourceProvider).orEmpty())
            view.setEmailAddress(model.contactEmail.orEmpty())
        }
        // Each focus listener logs its own edit action and resets the secondary state.
        view.setPhoneFocusListener {
            analyticsDelegate.trackAction("clickEditContactNumber")
            view.resetSecondary()
        }
        view.setEmailFocusListener {
            analyticsDelegate.trackAction("clickEditContactEmail")
            view.resetSecondary()
        }
        view.setPhoneNumber(model.contactNumber?.formatAsPhoneNumber(resourceProvider)
            .orEmpty())
        view.setEmailAddress(model.contactEmail.orEmpty())
        // Each text change overwrites the model's edited value. The presenter keeps no copy, so
        // the model is the only place the save branch finds the user's input.
        view.setPhoneTextChangedListener { model.editedContactNumber = it }
        view.setEmailTextChangedListener { model.editedContactEmail = it }
    }
}
