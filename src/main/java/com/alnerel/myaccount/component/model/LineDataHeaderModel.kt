/*
 * Header data with a days-left count that may be null and a required Double overage.
 */
package com.alnerel.myaccount.component.model

import com.dalnenex.blueprint.model.ComponentModel

data class LineDataHeaderModel(
        val cycleDaysLeft: Int?,
        val dataOverage: Double): ComponentModel
