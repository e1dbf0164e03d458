/*
 * Component model holding a label and the line key it refers to.
 */
package com.alnerel.myaccount.component.model

import com.dalnenex.blueprint.model.ComponentModel

data class ViewPastUsageModel(
    val label: String,
    val lineKey: String
) : ComponentModel
