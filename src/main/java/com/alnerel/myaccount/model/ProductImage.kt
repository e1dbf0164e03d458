/*
 * Image metadata where only url is non-null; type and alt may be null.
 */
package com.alnerel.myaccount.model

data class ProductImage(
        val type: String?,
        val alt: String?,
        val url: String
)
