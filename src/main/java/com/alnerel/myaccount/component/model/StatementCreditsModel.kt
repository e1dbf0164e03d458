/*
 * Component model wrapping a nullable list of statement credits; null differs from an empty list.
 */
package com.alnerel.myaccount.component.model

import com.dalnenex.blueprint.model.ComponentModel

data class StatementCreditsModel(
    val credits: List<StatementCredit>?
): ComponentModel
