/*
 * Links a line's Id with its LineStatus, and both are required.
 */
package com.alnerel.myaccount.model

data class PairedLine(
    val id: Id,
    val status: LineStatus
)
