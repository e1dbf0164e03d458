/*
 * Value pairing a state string with a list of Card items.
 */
package com.alnerel.myaccount.model

data class SuspendCancel(
    val state: String,
    val cards: List<Card>
)
