/*
 * A mapped card element: XaViewModel shows it as a media card when image is set, and otherwise as
 * text with its visible buttons.
 */
package com.comcast.aiq.xa.model.bo

import com.comcast.aiq.xa.model.calendar.CalendarOption

data class Element(
    val title: String?,
    val cardId: String?,
    val message: String?,
    val group: String?,
    val style: String?,
    val image: String?,
    val visible: String?,
    val buttons: List<Button>,
    val startDate: String?,
    val options: List<CalendarOption>?,
    val altText: String?,
    val expanded: String?,
    val expando: List<Expando>?
)
