/*
 * Icon given by resource name or URL, with an animation flag defaulting to false and an optional
 * alignment, serializable and parsed by Moshi.
 */
package com.alnerel.myaccount.component.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class Icon(
    val androidResourceName: String?,
    val url: String?,
    val isAnimated: Boolean? = false,
    val alignment: Alignment?
) : Serializable {
    enum class Alignment {
        LEFT,
        CENTER,
        RIGHT
    }
}
