package com.alnerel.myaccount.component.view

/**
 * A single bar of a bar chart: its label, its value and the text of its tooltip.
 */
data class BarChartEntry(
        val barLabel: String,
        val barValue: Float,
        val tooltipString: String)
