/*
 * A titled column of rows, usable as a serializable blueprint component model.
 */
package com.alnerel.myaccount.component.model

import com.dalnenex.blueprint.model.ComponentModel
import java.io.Serializable

data class ColumnSummary(
    val titleCardItem: CardItemText,

    val rows: List<RowSummary>
) : ComponentModel, Serializable
