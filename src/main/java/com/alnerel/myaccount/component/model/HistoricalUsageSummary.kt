/*
 * Component model for one historical usage row; key is its only nullable field.
 */
package com.alnerel.myaccount.component.model

import com.dalnenex.blueprint.model.ComponentModel

data class HistoricalUsageSummary(
    val key: String?,
    val date: String,
    val title: String,
    val displayName: String,
    val lineValue: String
) : ComponentModel
