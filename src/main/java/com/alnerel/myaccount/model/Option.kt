/*
 * Holds an option's title and subtitle plus an optional description, each with optional styling.
 */
package com.alnerel.myaccount.model

data class Option(
    val title: String,
    val subtitle: String,
    val description: String? = null,
    val titleSpec: StyleSpec? = null,
    val subtitleSpec: StyleSpec? = null,
    val descriptionSpec: StyleSpec? = null
)
