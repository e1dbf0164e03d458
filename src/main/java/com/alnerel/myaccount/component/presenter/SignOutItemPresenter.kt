/*
 * Binds the sign-out action item: every tap is logged as clickSignOut and then handed on as an
 * event. The item gets the secondary button text colour and background only while the account
 * settings screen is in its ERROR state.
 */
package com.alnerel.myaccount.component.presenter

import analytics.AnalyticsTracker
import com.dalnenex.blueprint.event.ComponentEventManager
import com.dalnenex.blueprint.presenter.EventEmittingComponentPresenter
import com.alnerel.myaccount.AppResourceProviders
import com.alnerel.myaccount.component.model.AccountSettingsScreenState
import com.alnerel.myaccount.component.view.ActionItem

class SignOutItemPresenter(
    private val resourceProvider: AppResourceProviders,
    private val analyticsDelegate: AnalyticsTracker,
    override val componentEventManager: ComponentEventManager
) : EventEmittingComponentPresenter<ActionItem, AccountSettingsScreenState> {

    override fun present(view: ActionItem, model: AccountSettingsScreenState) {
        with(view) {
            // The tap is tracked first and then posted as a SignOutClickEvent for the event
            // manager's listeners to handle.
            setOnClick {
                analyticsDelegate.trackAction("clickSignOut")
                componentEventManager.postEvent(SignOutClickEvent())
            }
            // Other states leave the text colour and background as the view already has them.
            if (model == AccountSettingsScreenState.ERROR) {
                setTextColor(resourceProvider.colors.secondary1ButtonTextColor())
                setBackground(resourceProvider.drawables.secondary1ButtonBg)
            }
        }
    }
}
