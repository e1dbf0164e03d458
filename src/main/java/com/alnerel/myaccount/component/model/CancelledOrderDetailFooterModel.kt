/*
 * Carries a single required account number as a component model.
 */
package com.alnerel.myaccount.component.model

import com.dalnenex.blueprint.model.ComponentModel

data class CancelledOrderDetailFooterModel(
    val accountNumber: String
): ComponentModel
