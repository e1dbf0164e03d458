/*
 * Component model holding optional green, red and dark text strings, plus a private alignment that
 * defaults to left.
 */
package com.alnerel.myaccount.component.model

import com.dalnenex.blueprint.model.ComponentModel

data class InfoTextModel(
    val greenText: String? = null,
    val redText: String? = null,
    val darkText: String? = null,
    private val textAlignment: Gravity = Gravity.LEFT
) : ComponentModel
{
    enum class Gravity { LEFT, CENTER }
}
