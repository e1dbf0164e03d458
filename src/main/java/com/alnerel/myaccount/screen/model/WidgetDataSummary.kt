/*
 * Bundles the data-usage models, current-cycle data, line count and line key, value and details
 * that a widget summary shows.
 */
package com.alnerel.myaccount.screen.model

/**
 * Every field except lineCount may be null, so readers must handle missing data; lineDetails is a
 * mutable ArrayList, and copy() shares that same list.
 */
data class WidgetDataSummary constructor(val btgDataInfo: DataInfoModel?,
                                         val btgSharedDataInfo: DataInfoModel?,
                                         val unlimitedDataInfo: DataInfoModel?,
                                         val currentCycleData: CurrentCycleDataModel?,
                                         val lineCount: Int,
                                         val lineKey: String?,
                                         val lineValue: String?,
                                         val lineDetails: ArrayList<WidgetLineDetails>?)
