/*
 * Data holder implementing ComponentModel that pairs Ftue codes with an analytics event name and a
 * list of cards.
 */
package com.alnerel.myaccount.component.model

import com.dalnenex.blueprint.model.ComponentModel
import com.alnerel.myaccount.model.Ftue

data class FtueModelSummary(
    val codes: List<Ftue.Code>,
    val analyticsEvent: String,
    val cards: List<Card>
) : ComponentModel
