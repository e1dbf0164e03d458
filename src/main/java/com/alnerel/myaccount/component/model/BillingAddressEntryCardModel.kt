/*
 * Keeps an editable billing address form seeded once from an optional service address.
 */
package com.alnerel.myaccount.component.model

import com.dalnenex.blueprint.model.ComponentModel
import com.alnerel.myaccount.model.ServiceAddress

class BillingAddressEntryCardModel(
    val currentAddress: ServiceAddress?
) : ComponentModel {

    /**
     * Field values copy currentAddress at construction, or null without one, and later edits never
     * change it.
     */
    var address1: String? = currentAddress?.address1
    var address2: String? = currentAddress?.address2
    var city: String? = currentAddress?.city
    var state: String? = currentAddress?.state
    var zip: String? = currentAddress?.zip
    var isEnabled: Boolean = true
    var formState: FormState = FormState.DEFAULT

    /**
     * Only currentAddress is compared, so edited fields, isEnabled and formState do not affect
     * equality or hashCode.
     */
    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            other is BillingAddressEntryCardModel ->
                currentAddress == other.currentAddress
            else -> false
        }
    }

    override fun hashCode(): Int = currentAddress?.hashCode() ?: 0

    override fun toString(): String = "BillingAddressEntryCardModel(currentAddress=$currentAddress)"
}
