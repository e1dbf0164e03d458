/*
 * Names the four states a payment can be in.
 */
package com.alnerel.myaccount.screen.model

enum class PaymentState {
	ESTIMATED, PAID, PAST_DUE, PENDING
}
