/*
 * Immutable component data pairing announcement summaries with the pager's starting position.
 */
package com.alnerel.myaccount.component.model

import com.dalnenex.blueprint.model.ComponentModel

data class AnnouncementsPagerModel(val announcements: List<AnnouncementSummary>, val initialPosition: Int): ComponentModel
