/*
 * Footer component model with two optional presentation URLs.
 */
package com.alnerel.myaccount.component.model

import com.dalnenex.blueprint.model.ComponentModel

data class XmAddressFooterModel(
    val xmPresentationUrl: String?,
    val xmCbmPresentationUrl: String?
) : ComponentModel
