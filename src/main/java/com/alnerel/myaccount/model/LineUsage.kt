/*
 * Voice, text and data counts, costs and logs for a line; every field is nullable.
 */
package com.alnerel.myaccount.model

data class LineUsage(
    val voiceCounts: Int?,
    val voiceCost: Float?,
    val textCounts: Int?,
    val textCost: Float?,
    val dataConsumed: Float?,
    val dataCost: Float?,
    val voiceLog: List<VoiceUsage>?,
    val textLog: List<TextUsage>?,
    val dataLog: List<DataUsage>?
)
