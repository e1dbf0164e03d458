/*
 * Puts an optional Action onto a CaretControl: a present action enables the control and, on click,
 * tracks its footnote with analytics before opening it through ActionOpener; a null action
 * disables the control.
 */
package com.alnerel.myaccount.component.presenter

import analytics.AnalyticsTracker
import com.alnerel.myaccount.component.model.Action
import com.alnerel.myaccount.component.view.CaretControl
import com.alnerel.myaccount.utility.ActionOpener
import com.alnerel.myaccount.utility.DeepLinkEventDispatcher
import com.alnerel.myaccount.utility.IntentNavigator

class ClickableComponentActionPresenter(
    private val analyticsDelegate: AnalyticsTracker,
    private val intentLauncher: IntentNavigator,
    private val deepLinkEventBus: DeepLinkEventDispatcher
) {
    fun setOnClickAction(action: Action?, clickableComponent: CaretControl) {
        action?.let {
            clickableComponent.enable()
            clickableComponent.setClickBehavior {
                // track the click, then perform the action
                analyticsDelegate.trackAction(it.footnote)
                // Unlike BulletedListPresenter's action click, this passes the deep-link
                // dispatcher into ActionOpener instead of dispatching first.
                ActionOpener.open(it, intentLauncher, deepLinkEventBus)
            }
        } ?: clickableComponent.disable()
    }
}
