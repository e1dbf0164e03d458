/*
 * Holds a row's ordered columns plus an optional heading and background color string.
 */
package com.alnerel.myaccount.model

data class TableRow(
    val backgroundColor: String?,
    val columns: List<TableColumn>,
    val heading: String?
)
