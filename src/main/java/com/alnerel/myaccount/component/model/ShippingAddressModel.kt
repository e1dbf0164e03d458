/*
 * Holds nullable signature and address fields; shipping may be omitted, defaulting to null.
 */
package com.alnerel.myaccount.component.model

import com.dalnenex.blueprint.model.ComponentModel

data class ShippingAddressModel(
    val isSignatureRequired: Boolean?,
    val address: AddressSummary?,
    val shipping: ShippingSummary? = null
) : ComponentModel
