/*
 * Pairs a month with its usage, both kept as strings.
 */
package com.alnerel.myaccount.component.model

import com.dalnenex.blueprint.model.ComponentModel

data class PastUsageItemModel(
    val month: String,
    val usage: String
) : ComponentModel
