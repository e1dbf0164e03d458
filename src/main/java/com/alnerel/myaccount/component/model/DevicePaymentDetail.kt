/*
 * Pairs a label with a cost, both CharSequence, so spanned text can be passed in.
 */
package com.alnerel.myaccount.component.model

import com.dalnenex.blueprint.model.ComponentModel

data class DevicePaymentDetail(
        val label: CharSequence,
        val cost: CharSequence) : ComponentModel
