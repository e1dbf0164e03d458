/*
 * Pairs a required display text with an optional key string.
 */
package com.alnerel.myaccount.component.model

import com.dalnenex.blueprint.model.ComponentModel

data class TextActionModel(
    val key: String?,
    val text: String
) : ComponentModel
