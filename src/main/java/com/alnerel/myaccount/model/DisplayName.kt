/*
 * Wraps one non-null display name string in a data class compared by value.
 */
package com.alnerel.myaccount.model

data class DisplayName(val displayName: String)
