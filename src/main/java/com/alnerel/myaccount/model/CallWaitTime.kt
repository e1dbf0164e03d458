/*
 * Holds an optional phone number and an integer wait estimate; as a plain class, it compares by
 * reference.
 */
package com.alnerel.myaccount.model

class CallWaitTime(
    val phoneNumber: String?,
    val estimatedWaitTimeMins: Int
)
