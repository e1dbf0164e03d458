/*
 * Immutable value with title, analytics event and cards, where titleSpec defaults to null when
 * omitted.
 */
package com.alnerel.myaccount.model

data class LevelMoveDetails(
    val title: String,
    val analyticsEvent: String,
    val cards: List<Card>,
    val titleSpec: StyleSpec? = null
)
