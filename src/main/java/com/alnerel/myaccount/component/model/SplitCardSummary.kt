/*
 * Carries a split card's text, bullet points, badge, caret and selection flags, and an optional
 * click action.
 */
package com.alnerel.myaccount.component.model

import com.dalnenex.blueprint.model.ComponentModel
import java.io.Serializable

data class SplitCardSummary(
    val title: String?,
    val subtitle: String?,
    val description: String?,
    val showBorder: Boolean? = true,
    val showVerticalSeparator: Boolean? = true,
    val bulletPoints: List<DetailBulletSummary>?,
    val showBadgeInUse: Boolean = false,
    val showBadgeScheduled: Boolean = false,
    val onClickAction: Action? = null,
    val codes: List<String>? = null,
    val isCaretVisible: Boolean = false,
    val isSelected: Boolean = false
) : ComponentModel, Serializable
