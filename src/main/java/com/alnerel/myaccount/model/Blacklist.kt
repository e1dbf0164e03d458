/*
 * Holds an optional list of Android entries; the list itself may be null.
 */
package com.alnerel.myaccount.model

data class Blacklist(
    val android: List<String>?
)
