/*
 * Binds a statement line's summary to an expandable header: a title, a secondary label picked from
 * the device type or line number, the formatted service total as tertiary text, and a click
 * handler. The click records an analytics action and then toggles the header. The toggle goes
 * through one ExpandableToggle per presenter, built on the shared event manager.
 */
package com.alnerel.myaccount.component.presenter

import analytics.AnalyticsTracker
import com.dalnenex.blueprint.event.ComponentEventManager
import com.dalnenex.blueprint.presenter.EventEmittingComponentPresenter
import com.alnerel.myaccount.AppResourceProviders
import com.alnerel.myaccount.component.model.StatementLineSummary
import com.alnerel.myaccount.component.view.ExpandableHeader
import com.alnerel.myaccount.component.view.ExpandableToggle
import com.alnerel.myaccount.utility.formatAsPhoneNumber
import com.alnerel.myaccount.utility.formatCost

class StatementLineChargesHeaderPresenter(
        private val resourceProvider: AppResourceProviders,
        private val analyticsDelegate: AnalyticsTracker,
        override val componentEventManager: ComponentEventManager
) : EventEmittingComponentPresenter<ExpandableHeader, StatementLineSummary> {

    private val expander = ExpandableToggle(componentEventManager)

    override fun present(view: ExpandableHeader, model: StatementLineSummary) {
        view.setTitle(model.displayName)
        // The secondary label is shown first so that each branch below that sets text leaves it
        // visible. Only the empty-number branch hides it again.
        view.showSecondary()

        // Sets the appropriate sublabel based on device type
        when {
            // The device-type checks come before the line-number check. A smart watch or tablet
            // therefore gets its device label even when lineNumber is null or empty.
            model.deviceType == StatementLineSummary.DeviceType.SMART_WATCH -> view.setSecondaryText(resourceProvider.strings.getSmartWatch())
            model.deviceType == StatementLineSummary.DeviceType.TABLET -> view.setSecondaryText(resourceProvider.strings.getTablet())
            // Because null and empty numbers are caught here, the `!!` in the else branch cannot
            // fail.
            model.lineNumber.isNullOrEmpty() -> view.hideSecondary()
            else -> view.setSecondaryText(model.lineNumber!!.formatAsPhoneNumber(resourceProvider))
        }

        // Overwrites title if the line is a smart watch
        if (model.deviceType == StatementLineSummary.DeviceType.SMART_WATCH) {
            // This replaces the title set at the top of the method with the watch string, which
            // has displayName passed into it.
            view.setTitle(resourceProvider.strings.getOwnerNicknameWatch(model.displayName))
        }

        view.setTertiaryText(model.lineServiceTotal.formatCost(resourceProvider))
        // The handler captures this view and model, so each click toggles the item that was bound
        // last.
        view.setClickBehavior {
            analyticsDelegate.trackAction("clickServiceAndDevicesCost")
            expander.toggleAndNotify(view, model)
        }
    }
}
