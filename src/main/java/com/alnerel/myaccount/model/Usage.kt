/*
 * Wraps a list of UsageItem records in a single value.
 */
package com.alnerel.myaccount.model

data class Usage(
    val usageItems: List<UsageItem>
)
