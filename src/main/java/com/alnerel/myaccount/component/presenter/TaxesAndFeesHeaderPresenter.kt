/*
 * Fills the expandable header row for taxes, fees and charges and decides whether the row can
 * expand. When the model has neither taxes nor fees, the row is made non-clickable and grey and
 * its amount is hidden. Otherwise the row is blue and clickable, and each click records an
 * analytics action before passing the view and model to the ExpandableToggle. That toggle is built
 * once from the event manager and reused on every present call.
 */
package com.alnerel.myaccount.component.presenter

import analytics.AnalyticsTracker
import com.dalnenex.blueprint.event.ComponentEventManager
import com.dalnenex.blueprint.presenter.EventEmittingComponentPresenter
import com.alnerel.myaccount.AppResourceProviders
import com.alnerel.myaccount.component.model.TaxesAndFees
import com.alnerel.myaccount.component.view.ExpandableHeader
import com.alnerel.myaccount.component.view.ExpandableToggle
import com.alnerel.myaccount.utility.formatAbsoluteCostFloat

class TaxesAndFeesHeaderPresenter(
    private val resourceProvider: AppResourceProviders,
    private val analyticsDelegate: AnalyticsTracker,
    override val componentEventManager: ComponentEventManager
) : EventEmittingComponentPresenter<ExpandableHeader, TaxesAndFees> {

    private val expandableToggle = ExpandableToggle(componentEventManager)

    override fun present(view: ExpandableHeader, model: TaxesAndFees) {
        view.setTitle(resourceProvider.stringProvider.getTaxesFeesCharges())
        // A null total leaves the secondary text as it was; a present total is converted to Float
        // before the absolute-cost formatting.
        model.total?.let { view.setSecondaryText(it.toFloat().formatAbsoluteCostFloat(resourceProvider)) }
        view.enable()
        view.setTitlePadding(
            0,
            resourceProvider.dimens.spacerHeightSmall(),
            0,
            resourceProvider.dimens.spacerHeightSmall())

        // Both lists must be empty to disable the row; for example, no taxes but one fee still
        // lets it expand.
        if (model.taxes.isEmpty() && model.fees.isEmpty()) {
            view.disableClick()
            view.setPrimaryTextColor(resourceProvider.colorProvider.secondaryLabelColor())
            view.hideSecondary()
        } else {
            view.enableClick()
            view.setPrimaryTextColor(resourceProvider.colorProvider.blueSkyColor())
            view.showSecondary()

            view.setClickBehavior {
                analyticsDelegate.trackAction("clickTaxesFeesAndOtherCharges")
                expandableToggle.toggleAndNotify(view, model)
            }
        }
    }
}
