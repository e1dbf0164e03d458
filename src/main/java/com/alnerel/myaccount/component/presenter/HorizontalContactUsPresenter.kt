/*
 * Fills a phone-link row with contact options based on the user type. Commercial users see one
 * support number whose tap opens call support. Other users get text and phone actions built by
 * ContactUsPresenter's createContactAction from the wait-time model. Each branch sets the
 * visibility of all five subviews, so a reused view never shows parts from the other layout.
 */
package com.alnerel.myaccount.component.presenter

import analytics.AnalyticsTracker
import com.dalnenex.blueprint.presenter.ComponentPresenter
import com.alnerel.myaccount.AppResourceProviders
import com.alnerel.myaccount.component.model.CallWaitTimeModel
import com.alnerel.myaccount.component.model.ContactOption
import com.alnerel.myaccount.component.view.PhoneLinkItem
import com.alnerel.myaccount.user.UserSettingsManager
import com.alnerel.myaccount.utility.IntentNavigator

class HorizontalContactUsPresenter(
    override val intentLauncher: IntentNavigator,
    override val analyticsDelegate: AnalyticsTracker,
    override val userSettingsManager: UserSettingsManager,
    private val resourceProvider: AppResourceProviders
) : ComponentPresenter<PhoneLinkItem, CallWaitTimeModel>, ContactUsPresenter {

    override fun present(view: PhoneLinkItem, model: CallWaitTimeModel) {
        if (userSettingsManager.isCommercialUser()) {
            val supportPhoneNumber = resourceProvider.strings.getSupportPhoneNumber()
            // The first argument is the tap action. The number and the "call us at" label both
            // come from string resources.
            view.setPhoneLinkText({ intentLauncher.openCbmCallSupport() },
                supportPhoneNumber,
                resourceProvider.strings.getCallUsAt(supportPhoneNumber))
            view.showFifth()
            view.showThird()
            view.hideSecond()
            view.hideFourth()
            view.hideFirst()
        } else {
            view.hideFifth()
            view.hideThird()
            view.showSecond()
            view.showFourth()
            view.showFirst()
            // The text option is attached to the link click and the phone option to the whole-item
            // click. Both are built from the same model and view.
            view.setOnLinkClick(createContactAction(ContactOption.TEXT, model, view))
            view.setOnClick(createContactAction(ContactOption.PHONE, model, view))
        }
    }

}
