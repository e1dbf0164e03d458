/*
 * Parses the date string into a Calendar, then formats it with MonthDayFormat.
 */
package com.alnerel.myaccount.utility

class MonthDayDateFormatter : DateFormatter {
    override fun formatDate(date: String): String =
        MonthDayFormat().format(date.toCalendar().time)
}
