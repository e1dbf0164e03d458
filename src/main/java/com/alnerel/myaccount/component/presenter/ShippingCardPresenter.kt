/*
 * Renders a shipping address model into four text slots: the formatted address, the shipping cost,
 * the carrier and method, and a signature note. A missing address or shipping section hides its
 * slots, while the signature slot is always set. All user-facing strings come from the resource
 * provider's string provider.
 */
package com.alnerel.myaccount.component.presenter

import com.dalnenex.blueprint.presenter.ComponentPresenter
import com.alnerel.myaccount.AppResourceProviders
import com.alnerel.myaccount.component.model.ShippingAddressModel
import com.alnerel.myaccount.component.model.ShippingSummary
import com.alnerel.myaccount.component.view.PlainComponentView

class ShippingCardPresenter(
        private val resourceProvider: AppResourceProviders
): ComponentPresenter<PlainComponentView, ShippingAddressModel> {

    override fun present(view: PlainComponentView, model: ShippingAddressModel) {
        // The shorter format is used when address2 is null or empty; otherwise address2 is
        // included.
        model.address?.let { address ->
            val addressString = if (address.address2.isNullOrEmpty()) {
                resourceProvider.stringProvider.formatAddress(address.address1,
                        address.city,
                        address.state,
                        address.zipCode)
            } else {
                resourceProvider.stringProvider.formatFullAddress(address.address1,
                        address.address2,
                        address.city,
                        address.state,
                        address.zipCode)
            }
            view.setFirstText(addressString)
            view.showFirstText()
        } ?: view.hideFirstText()

        // Shipping details fill the third and second slots; with no shipping, both are hidden.
        model.shipping?.let { shipping ->
            formatShipping(shipping)?.let {
                view.setThirdText(it)
                view.showThirdText()
            }

            // Only a cost of exactly 0 shows the free-shipping text; for example, 5.99 goes
            // through formatShippingCost.
            val shippingCostString = if (shipping.cost == 0f) {
                resourceProvider.stringProvider.freeShippingText
            } else {
               resourceProvider.stringProvider.formatShippingCost(shipping.cost)
            }
            view.setSecondText(shippingCostString)
            view.showSecondText()
        } ?: run {
            view.hideThirdText()
            view.hideSecondText()
        }

        when(model.isSignatureRequired) {
            true ->
                view.setFourthText(resourceProvider.stringProvider.getSignatureRequired())
            // A null signature flag is treated the same as false.
            false, null ->
                view.setFourthText(resourceProvider.stringProvider.getSignatureNotRequired())
        }
    }

    /**
     * With a null or empty carrier, this returns the method alone, which may be null; for example,
     * carrier A and method B give "A B".
     */
    private fun formatShipping(shipping: ShippingSummary): String? {
        val carrier = shipping.carrier
        return if (carrier.isNullOrEmpty()) {
            shipping.method
        } else {
            "${shipping.carrier} ${shipping.method}"
        }
    }
}
