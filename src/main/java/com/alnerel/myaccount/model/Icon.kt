/*
 * Holds an icon's per-platform resource names, URL, an animation flag defaulting to false, and a
 * nullable alignment.
 */
package com.alnerel.myaccount.model

data class Icon(
    val androidResourceName: String?,
    val iosResourceName: String?,
    val url: String?,
    val isAnimated: Boolean? = false,
    val alignment: IconAlignment?
) {
    enum class IconAlignment { LEFT, CENTER, RIGHT }
}
