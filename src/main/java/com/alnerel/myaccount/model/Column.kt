/*
 * Groups rows under an optional title with an optional title style.
 */
package com.alnerel.myaccount.model

data class Column(
    val title: String?,
    val rows: List<Row>,
    val titleSpec: StyleSpec? = null,
)
