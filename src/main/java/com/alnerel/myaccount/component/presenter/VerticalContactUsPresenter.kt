/*
 * Lays out contact choices on a ButtonActionItem: an optional callback-request action, then three
 * slots filled in order from the first, second and third entries of contactOptions. The first two
 * slots get an icon and a label; the third gets only a label. Each slot's click behavior comes
 * from createContactAction, called with that option, the model and the view. The drawableFor and
 * labelFor extensions map each ContactOption to its resources. The class also fills the
 * ContactUsPresenter role by overriding its navigator, analytics and settings properties.
 */
package com.alnerel.myaccount.component.presenter

import android.graphics.drawable.Drawable
import com.dalnenex.blueprint.presenter.ComponentPresenter
import com.alnerel.myaccount.AppResourceProviders
import com.alnerel.myaccount.component.model.ContactOption
import com.alnerel.myaccount.component.model.ContactOptionsModel
import com.alnerel.myaccount.component.view.ButtonActionItem
import com.alnerel.myaccount.user.UserSettingsManager
import com.alnerel.myaccount.utility.IntentNavigator
import analytics.AnalyticsTracker

internal class VerticalContactUsPresenter(
        private val resourceProvider: AppResourceProviders,
        override val intentLauncher: IntentNavigator,
        override val analyticsDelegate: AnalyticsTracker,
        override val userSettingsManager: UserSettingsManager
) : ComponentPresenter<ButtonActionItem, ContactOptionsModel>, ContactUsPresenter {

    override fun present(view: ButtonActionItem, model: ContactOptionsModel) {
        // The callback request is offered only when isLongCallWait accepts callWaitTimeInMinutes;
        // otherwise the first view is hidden.
        if (isLongCallWait(model.callWaitTimeInMinutes)) {
            view.showAction { intentLauncher.openCallbackRequest() }
        } else {
            view.hideFirstView()
        }

        model.contactOptions.first.let {
            view.bindIconAction(
                    drawable = it.drawableFor(),
                    label = it.labelFor(),
                    behavior = createContactAction(it, model, view)
            )
        }

        model.contactOptions.second.let {
            view.bindAltIconAction(
                    drawable = it.drawableFor(),
                    label = it.labelFor(),
                    behavior = createContactAction(it, model, view)
            )
        }

        model.contactOptions.third.let {
            view.setLabelAction(
                    label = it.labelFor(),
                    behavior = createContactAction(it, model, view)
            )
        }
    }

    /**
     * PHONE has no icon and yields null. Because these when expressions must cover every
     * ContactOption, adding an option needs a new branch here and in labelFor.
     */
    private fun ContactOption.drawableFor(): Drawable? = when (this) {
        ContactOption.TEXT -> resourceProvider.drawables.supportTextBlue48SliceIcon
        ContactOption.PHONE -> null
        ContactOption.MESSENGER -> resourceProvider.drawables.fbMessengerIcon
    }

    private fun ContactOption.labelFor(): CharSequence = when (this) {
        ContactOption.TEXT -> resourceProvider.strings.textUs
        ContactOption.PHONE -> resourceProvider.strings.callUsOption
        ContactOption.MESSENGER -> resourceProvider.strings.fbMessenger
    }

    companion object
}
