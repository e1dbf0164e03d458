package com.alnerel.myaccount.model

/**
 * Designate metrics model class for DSSLogger.
 */
data class DssLoggerMetrics(
    val host: String,
    val appname: String,
    val custGuid: String,
    var data: Data,
    val entryType: String,
    val duration: Long,
    val event: String,
    val env: String,
    val component: String,
    val uuid: String,
)
