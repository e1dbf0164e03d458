/*
 * Holds immutable card content: a title, a message and an optional icon URL that defaults to null.
 */
package com.comcast.aiq.xa.model.card

data class ConfirmationCard(
    val title: String,
    val message: String,
    val imageIconUrl: String? = null
)
