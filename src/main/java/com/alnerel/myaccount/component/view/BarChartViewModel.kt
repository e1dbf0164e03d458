/*
 * Holds bar entries together with their count and mean value.
 */
package com.alnerel.myaccount.component.view

data class BarChartViewModel(val barChartEntryList: List<BarChartEntry>) {
    val count = barChartEntryList.size
    /**
     * Null for an empty list; bar values 2 and 4 give 3.0f.
     */
    val average = barChartEntryList.map { it.barValue }.takeIf { it.isNotEmpty() }?.average()?.toFloat()
}
