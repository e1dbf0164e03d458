/*
 * Header component model where the title is required, and subtitle and data default to null.
 */
package com.alnerel.myaccount.component.model

import com.dalnenex.blueprint.model.ComponentModel

data class DataHeaderModel(
    val title: String,
    val subtitle: String? = null,
    val data: String? = null
) : ComponentModel
