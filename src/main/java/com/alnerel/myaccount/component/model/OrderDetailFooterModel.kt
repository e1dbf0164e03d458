/*
 * Footer data for an order detail, in which every field, including card type and paymentAuthCode,
 * is nullable.
 */
package com.alnerel.myaccount.component.model

import com.dalnenex.blueprint.model.ComponentModel

data class OrderDetailFooterModel(
        val ccType: CreditCard.Type?,
        val ccLastFour: String?,
        val accountNumber: String?,
        val paymentAuthCode: String?): ComponentModel
