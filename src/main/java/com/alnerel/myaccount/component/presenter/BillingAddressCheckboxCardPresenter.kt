/*
 * Shows the current billing address on a checkable item and lets a click toggle whether that
 * address is copied into the model's own address fields. Each click flips model.isEnabled, mirrors
 * it in the check mark, copies the five currentAddress fields when the item becomes enabled, and
 * posts EmptyComponentEvent5 on both checking and unchecking.
 */
package com.alnerel.myaccount.component.presenter

import com.dalnenex.blueprint.event.ComponentEventManager
import com.dalnenex.blueprint.presenter.EventEmittingComponentPresenter
import com.alnerel.myaccount.AppResourceProviders
import com.alnerel.myaccount.component.model.BillingAddressEntryCardModel
import com.alnerel.myaccount.component.view.CheckableItem

/** Presenter for the billing address checkbox card */
internal class BillingAddressCheckboxCardPresenter(
    private val resourceProvider: AppResourceProviders,
    override val componentEventManager: ComponentEventManager
) : EventEmittingComponentPresenter<CheckableItem, BillingAddressEntryCardModel> {

    override fun present(view: CheckableItem, model: BillingAddressEntryCardModel) {

        // Only address2 falls back to an empty string when null; the other parts, or all of them
        // when currentAddress is null, pass through as null.
        view.setFirstText(
            resourceProvider.stringProvider.getCurrentBillingAddress(model.currentAddress?.address1, model.currentAddress?.address2 ?: "", model.currentAddress?.city, model.currentAddress?.state, model.currentAddress?.zip)
        )

        view.setOnClickBehavior(
            listener@{
                model.isEnabled = !model.isEnabled
                view.setChecked(model.isEnabled)
                // Unchecking does not clear the fields, so values copied on an earlier check stay
                // in the model.
                if (model.isEnabled) {
                    model.address1 = model.currentAddress?.address1
                    model.address2 = model.currentAddress?.address2
                    model.city = model.currentAddress?.city
                    model.state = model.currentAddress?.state
                    model.zip = model.currentAddress?.zip
                }

                componentEventManager.postEvent(EmptyComponentEvent5())
            }
        )
    }
}
