/*
 * Binds a retail order status to a SpacerItem2 in three independent steps. A completed order gets
 * the success icon, and a submitted date is formatted as month and day into the secondary text. A
 * retail address is built into the primary text. Each step is skipped when its value is absent,
 * which leaves that part of the view untouched.
 */
package com.alnerel.myaccount.component.presenter

import com.dalnenex.blueprint.presenter.ComponentPresenter
import com.alnerel.myaccount.AppResourceProviders
import com.alnerel.myaccount.component.model.OrderSummary
import com.alnerel.myaccount.component.model.RetailStatusModel
import com.alnerel.myaccount.component.view.SpacerItem2
import com.alnerel.myaccount.utility.dateStringToMonthDay

class OrderDetailsPresenter2(private val resourceProvider: AppResourceProviders) : ComponentPresenter<SpacerItem2, RetailStatusModel> {
    override fun present(view: SpacerItem2, model: RetailStatusModel) {
        // Any status other than COMPLETED sets no icon.
        when (model.orderStatus) {
            OrderSummary.OrderStatus.COMPLETED -> view.setIconDrawable(resourceProvider.drawables.successIcon)
            else -> {}
        }

        model.submittedDate?.let { submittedDate ->
            view.setSecondaryText(resourceProvider.stringProvider.formatSubmittedDate(submittedDate.dateStringToMonthDay()))
        }

        model.retailAddress?.let { address ->
            val fullAddress = if (!address.address2.isNullOrEmpty()) {
                resourceProvider.stringProvider.fullAddress(address.address1, address.address2, address.city, address.state, address.zipCode)
            } else {
                resourceProvider.stringProvider.shortAddress(address.address1, address.city, address.state, address.zipCode)
            }
            view.setPrimaryText(fullAddress)
        }
    }
}
