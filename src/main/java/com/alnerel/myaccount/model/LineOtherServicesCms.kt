/*
 * Pairs a list of code strings with a list of Card entries.
 */
package com.alnerel.myaccount.model

data class LineOtherServicesCms(
    val codes:List<String>,
    val cards:List<Card>
)
