/*
 * Describes one category icon by its url, alt text and type.
 */
package com.alnerel.myaccount.model

data class CategoryIcons(
    val url: String,
    val alt: String,
    val type: String
)
