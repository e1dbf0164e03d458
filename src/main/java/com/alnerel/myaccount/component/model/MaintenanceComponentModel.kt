/*
 * Headline content with nullable business variants plus a sign-out flag; the default headline and
 * subheadline take any CharSequence.
 */
package com.alnerel.myaccount.component.model

import com.dalnenex.blueprint.model.ComponentModel

data class MaintenanceComponentModel(
    val headline: CharSequence,
    val subheadline: CharSequence,
    val headlineBusiness: String?,
    val subheadBusiness: String?,
    val offerSignOut: Boolean,
    val isBusinessCustomer: Boolean
) : ComponentModel
