/*
 * Component model combining codes, a line status, a flag for whether the account has shared data,
 * and cards.
 */
package com.alnerel.myaccount.component.model

import com.dalnenex.blueprint.model.ComponentModel

data class LineDataOptionSummaryCms(
        val codes: List<String>,
        val lineStatus: LineStatus,
        val accountHasSharedData: Boolean,
        val cards: List<Card>
): ComponentModel
