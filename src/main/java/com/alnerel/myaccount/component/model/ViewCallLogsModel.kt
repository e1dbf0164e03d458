/*
 * Holds three display strings, label, line value and display name, compared by value.
 */
package com.alnerel.myaccount.component.model

import com.dalnenex.blueprint.model.ComponentModel

data class ViewCallLogsModel(
    val label: String,
    val lineValue: String,
    val displayName: String
) : ComponentModel
