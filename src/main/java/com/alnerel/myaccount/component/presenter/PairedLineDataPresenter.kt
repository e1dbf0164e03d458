/*
 * Binds one line's data usage summary to an avatar row: it clears the view and both hidden slots,
 * picks a label, colors the avatar by the card's index and wires a click that logs an analytics
 * action and then opens data details.
 */
package com.alnerel.myaccount.component.presenter

import analytics.AnalyticsTracker
import com.dalnenex.blueprint.presenter.ComponentPresenter
import com.alnerel.myaccount.AppResourceProviders
import com.alnerel.myaccount.component.model.MultiLineDataCardModel
import com.alnerel.myaccount.component.model.PlanInfoSummary
import com.alnerel.myaccount.component.view.AvatarItem
import com.alnerel.myaccount.utility.IntentNavigator
import com.alnerel.myaccount.utility.userColorRes

/**
 * Presenter implementation responsible to binding data usage model to given data view.
 */
class PairedLineDataPresenter(
        private val resourceProvider: AppResourceProviders,
        private val intentLauncher: IntentNavigator,
        private val analyticsDelegate: AnalyticsTracker) : ComponentPresenter<AvatarItem, MultiLineDataCardModel> {
    override fun present(view: AvatarItem, model: MultiLineDataCardModel) {
        view.reset()
        view.hideFirst()
        view.hideSecond()
        model.lineDetailSummary.let {
            // An empty display name falls back to a name built from the device make and model, or
            // to an empty label when there is no device; a named smart watch line gets its name
            // formatted, and any other plan uses the name as is.
            val labelText = if (it.displayName.isEmpty()) {
                it.device?.let {
                    resourceProvider.stringProvider.formatDeviceName(it.make, it.model)
                } ?: ""
            } else {
                when (model.planType) {
                    PlanInfoSummary.PlanType.SMART_WATCH ->
                        resourceProvider.stringProvider.formatSmartWatchName(it.displayName)
                    else ->
                        it.displayName
                }
            }

            view.setLabelText(labelText)
            // The avatar gets the raw display name even when the label came from the device.
            view.bindAvatar(it.displayName, model.index.userColorRes())
            view.setOnClick {
                analyticsDelegate.trackAction("clickLine")
                intentLauncher.openDataDetails(it.lineKey, it.lineValue)
            }
        }
    }
}
