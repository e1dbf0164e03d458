/*
 * Holds a required title plus an optional subtitle and icon drawable id.
 */
package com.alnerel.myaccount.component.model

import com.dalnenex.blueprint.model.ComponentModel

class TitleSubtitleIconModel(
    val title: String,
    val subtitle: String? = null,
    val iconDrawableId: Int? = null
) : ComponentModel
