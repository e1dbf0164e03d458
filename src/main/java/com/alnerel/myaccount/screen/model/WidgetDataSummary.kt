package com.alnerel.myaccount.screen.model

/**
 * lineDetails is a mutable ArrayList. Equality compares its contents, so changing it after
 * construction changes equals and hashCode.
 */
data class WidgetDataSummary constructor(val btgDataInfoModel: DataInfoModel?,
                                         val btgSharedDataInfoModel: DataInfoModel?,
                                         val unlimitedDataInfoModel: DataInfoModel?,
                                         val currentCycleDataModel: CurrentCycleDataModel?,
                                         val lineCount: Int,
                                         val lineKey: String?,
                                         val lineValue: String?,
                                         val lineDetails: ArrayList<WidgetLineDetails>?)
