/*
 * Text with optional color and style strings, serializable through standard Java serialization.
 */
package com.alnerel.myaccount.model

import java.io.Serializable

data class FontedText(
    val text: String,
    val color: String?,
    val textStyle: String?
) : Serializable
