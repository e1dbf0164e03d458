package com.alnerel.myaccount.model

/**
 * Contains Row data
 */
data class Row(
    val iconOptions: List<Icon>?,
    val title: String,
    val titleSpec: StyleSpec? = null
)
