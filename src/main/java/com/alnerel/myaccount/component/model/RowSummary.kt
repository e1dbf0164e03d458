/*
 * Pairs optional icons with a title item; Serializable, so the referenced types must serialize
 * too.
 */
package com.alnerel.myaccount.component.model

import com.dalnenex.blueprint.model.ComponentModel
import java.io.Serializable

data class RowSummary(
    val iconOptions: List<Icon>?,
    val titleCardItem: CardItemText
) : ComponentModel, Serializable
