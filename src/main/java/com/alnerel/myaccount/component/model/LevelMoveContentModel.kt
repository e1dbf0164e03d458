/*
 * Holds a title and subtitle; isClickable stays false unless set.
 */
package com.alnerel.myaccount.component.model

import com.dalnenex.blueprint.model.ComponentModel

data class LevelMoveContentModel(
    val title: String,
    val subtitle: String,
    val isClickable: Boolean = false
) : ComponentModel
