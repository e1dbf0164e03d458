package com.alnerel.myaccount.model

/**
 * This is the main model to represent Request of change ESIM reason code.
 */
data class ChangeESimRequest(
    val reasonCode: String
)
