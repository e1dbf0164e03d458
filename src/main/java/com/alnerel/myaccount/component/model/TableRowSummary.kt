/*
 * Table row model with a nullable heading and background color; Java serialization also needs its
 * columns list and elements serializable.
 */
package com.alnerel.myaccount.component.model

import com.dalnenex.blueprint.model.ComponentModel
import java.io.Serializable

data class TableRowSummary(
    val backgroundColor: String?,
    val columns: List<TableColumnSummary>,
    val heading: String?
) : ComponentModel, Serializable
