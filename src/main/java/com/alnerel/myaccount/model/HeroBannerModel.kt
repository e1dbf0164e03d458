/*
 * Finds the first template whose id matches, or null when none does.
 */
package com.alnerel.myaccount.model

fun List<HeroBannerTemplate>.getTemplate(id: String): HeroBannerTemplate? =
    firstOrNull { it.id == id }
