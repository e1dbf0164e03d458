/*
 * Holds one column's title text, kept in order inside a TableRow.
 */
package com.alnerel.myaccount.model

data class TableColumn(val title: String)
