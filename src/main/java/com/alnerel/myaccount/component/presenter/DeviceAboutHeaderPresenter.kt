/*
 * Builds the editable device-name header from a device about model and wires its edit, save and
 * reset actions. The present method first picks the shown name and the edit button's state from
 * the device status, then shows the image. It then registers listeners that share two pieces of
 * state: the displayName computed once here, which every reset restores, and model.editedName,
 * which the text listener writes and the save listener reads. Saving either posts an event or puts
 * the original name back.
 */
package com.alnerel.myaccount.component.presenter

import analytics.AnalyticsTracker
import config.RemoteConfig
import com.dalnenex.blueprint.event.ComponentEventManager
import com.dalnenex.blueprint.presenter.EventEmittingComponentPresenter
import com.alnerel.myaccount.AppResourceProviders
import com.alnerel.myaccount.component.model.DeviceSummary
import com.alnerel.myaccount.component.view.EditFieldBinder
import com.alnerel.myaccount.screen.model.DeviceAboutModel

class DeviceAboutHeaderPresenter(
        private val resourceProvider: AppResourceProviders,
        private val remoteConfig: RemoteConfig,
        private val analyticsDelegate: AnalyticsTracker,
        override val componentEventManager: ComponentEventManager) :
        EventEmittingComponentPresenter<EditFieldBinder, DeviceAboutModel.DeviceAboutViewModel> {

    override fun present(view: EditFieldBinder, model: DeviceAboutModel.DeviceAboutViewModel) {

        //set device name
        val displayName = model.deviceSummary?.let {
            // Active or pending devices show the line's name when it is set. Otherwise a device
            // with both a brand and a name gets the inactive heading, and anything else is blank.
            // For example, an ACTIVE device with an empty lineName falls through to the brand and
            // name branch.
            when {((it.status == DeviceSummary.Status.ACTIVE) || (it.status == DeviceSummary.Status.PENDING)) && model.lineName.isNotEmpty() -> {
                model.lineName.toString()
            }
            it.brand?.isNotEmpty() == true && it.name?.isNotEmpty() == true -> {
                resourceProvider.strings.getInactiveDeviceCardHeading(it.brand, it.name)
            }
            else -> {
                resourceProvider.strings.empty
            }
        }
        }?: resourceProvider.strings.empty
        // A null deviceSummary also gives the empty string. The listeners below capture this
        // value, so later resets restore it rather than the edited text.
        view.setDisplayName(displayName)

        // button state depends on the device status
        when (model.deviceSummary?.status) {
            // Only ACTIVE enables the edit button. The save button starts hidden for every status,
            // including a null summary.
            DeviceSummary.Status.ACTIVE -> {
                view.enableButton()
                view.hideSaveButton()
            }
            else -> {
                view.disableButton()
                view.hideSaveButton()
            }
        }

        //sets image of the device
        model.deviceSummary?.imageUrl?.let { url ->
            val fullUrl = "${remoteConfig.imageUrlPrepend}$url"
            // The image is shown only when imageUrl is non-null, and the remote prefix is
            // prepended to it.
            view.showImage(fullUrl, model.deviceSummary?.imageAltText)
        }

        if (model.isTransferPending) {
            view.hideClearButton()
        }

        // Status is read again at click time, not taken from the present-time check.
        view.setButtonAction {
            when (model.deviceSummary?.status) {
                DeviceSummary.Status.ACTIVE -> {
                    analyticsDelegate.trackAction("clickEditName")
                    view.enableEditing()
                    view.showKeyboard()
                }
                else -> view.disableEditing()
            }
        }

        // Null text is stored as an empty string, so a save always sees the latest non-null text.
        view.setTextChangeListener { text ->
            model.editedName = text ?: ""
        }

        // Saving always returns the field to read-only before it checks the name. If editedName is
        // null, nothing else happens.
        view.setSecondaryClickListener {
            analyticsDelegate.trackAction("clickSaveName")
            view.showReadOnly()
            view.hideKeyboard()

            // Post the event if the name changed and fits 14 characters, otherwise restore the shown name
            model.editedName?.let { newName ->
                if ((newName.toString() != displayName) && (newName.length <= 14)) {
                    // The event carries no data. For example, a displayName of "Work" and an edit
                    // of "Work phone" (10 characters) posts it, while a 15-character name or
                    // "Work" itself restores "Work".
                    componentEventManager.postEvent(EmptyComponentEvent4())
                } else {
                    view.setDisplayName(displayName)
                }
            }
        }


        // On an ACTIVE device, tapping the item discards edits. Read-only mode is skipped while a
        // transfer is pending. Other statuses only disable the button.
        view.setItemClickListener {
            when (model.deviceSummary?.status) {
                DeviceSummary.Status.ACTIVE -> {
                    view.setDisplayName(displayName)
                    if (!model.isTransferPending) {
                        view.showReadOnly()
                    }
                    view.hideKeyboard()
                }
                else -> view.disableButton()
            }
        }

    }

    companion object
}
