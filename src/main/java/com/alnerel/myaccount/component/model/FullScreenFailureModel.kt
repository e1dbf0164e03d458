/*
 * Carries a failure headline, a subheadline and an offer-update flag; the CharSequence fields
 * accept styled text.
 */
package com.alnerel.myaccount.component.model

import com.dalnenex.blueprint.model.ComponentModel

data class FullScreenFailureModel(val headline: CharSequence, val subheadline: CharSequence, val offerUpdateIfAvailable: Boolean
) : ComponentModel
