/*
 * Declares a single conversion from one date string to another display string.
 */
package com.alnerel.myaccount.utility

interface DateFormatter {
    fun formatDate(date: String): String
}
