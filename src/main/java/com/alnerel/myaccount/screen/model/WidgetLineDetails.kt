package com.alnerel.myaccount.screen.model

/**
 * One row of the data widget's line list: the line's name, its plan label and its data usage text,
 * with the keys that identify the line.
 */
data class WidgetLineDetails(val planType: String,
                             val lineKey: String?,
                             val displayName: String,
                             val lineValue: String,
                             val dataUsage: String)
