/*
 * Holds a table column's title as a serializable component model.
 */
package com.alnerel.myaccount.component.model

import com.dalnenex.blueprint.model.ComponentModel
import java.io.Serializable

data class TableColumnSummary(val title: String) : ComponentModel, Serializable
