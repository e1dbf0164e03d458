/*
 * Promotion data with a non-null list of ids and subtitle, and an optional title.
 */
package com.alnerel.myaccount.model

data class PromoDetails(
        val ids: List<String>,
        val title: String?,
        val subtitle: String
)
