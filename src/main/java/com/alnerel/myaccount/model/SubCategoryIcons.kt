/*
 * Immutable value holding an icon's url, alt text and type string.
 */
package com.alnerel.myaccount.model

data class SubCategoryIcons (

    val url: String,
    val alt: String,
    val type: String


)
