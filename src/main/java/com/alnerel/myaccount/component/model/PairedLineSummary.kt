/*
 * Holds an optional key and value for a paired line, plus that line's status.
 */
package com.alnerel.myaccount.component.model

import com.dalnenex.blueprint.model.ComponentModel

data class PairedLineSummary(
	val lineKey: String?,
	val lineValue: String?,
	val status: LineDetailSummary.LineStatus
) : ComponentModel
