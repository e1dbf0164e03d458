/*
 * Date helpers that parse ISO-8601 strings with Joda-Time, render them through SimpleDateFormat
 * patterns and compare Date values. The cycle-range builders format both ends with per-call,
 * default-locale patterns and join them through the app's string resources. Failures in
 * getCurrentDate and toDate are logged or recorded and return null, while toCalendar and
 * formatDateString let parse exceptions reach the caller.
 */
package com.alnerel.myaccount.utility

import com.alnerel.myaccount.AppResourceProviders
import logging.Logger
import org.joda.time.DateTime
import org.joda.time.Instant
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

private val ISO_FORMAT_UTC = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
private val ISO_FORMAT_OFFSET = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSX", Locale.US)

/**
 * The start shows as "MMM d" and the end as "MMM d, yyyy", so only the end carries the year.
 */
fun AppResourceProviders.buildCycleDateRange(startDate: String, endDate: String): CharSequence {
    val startDateFormat = SimpleDateFormat("MMM d", Locale.getDefault())
    val endDateFormat = SimpleDateFormat("MMM d, yyyy", Locale.getDefault())

    return strings.getCycleDate(
        startDateFormat.formatDateString(startDate),
        endDateFormat.formatDateString(endDate)
    )
}

/**
 * Both ends use "MMM d", so neither side shows a year.
 */
fun AppResourceProviders.buildGtpSessionCycleDateRange(
    startDate: String,
    endDate: String
): CharSequence {
    val startDateFormat = SimpleDateFormat("MMM d", Locale.getDefault())
    val endDateFormat = SimpleDateFormat("MMM d", Locale.getDefault())

    return strings.getCycleDate(
        startDateFormat.formatDateString(startDate),
        endDateFormat.formatDateString(endDate)
    )
}

fun String.dateStringToMonthDay (): String {
    return MonthDayFormat().format(this.toCalendar().time)
}

fun String.dateStringToMonthDayYear (): String {
    return MonthDayYearFormat().format(this.toCalendar().time)
}

fun String.dateStringToMonthYear (): String {
    return MonthYearFormat().format(this.toCalendar().time)
}

/**
 * Joda parses the string as ISO-8601, and malformed input throws instead of yielding null.
 */
fun SimpleDateFormat.formatDateString(dateString: String): String {
    return format(DateTime(dateString).toDate())
}

fun getCurrentDate(): Date? {
    return try {
        Instant.now().toDate()
    } catch (exception: Exception) {
        Logger.error(exception.message)
        null
    }
}

/**
 * Every caller receives the same shared formatter instance.
 */
fun getIsoOffsetFormat() = ISO_FORMAT_OFFSET

/**
 * Both bounds are exclusive. A null start always gives false, while a null end leaves the range
 * open-ended.
 */
fun Date.isBetween(startDate: Date?, endDate: Date?): Boolean = (startDate?.before(this) ?: false) && (endDate?.after(this) ?: true)

/**
 * Locale.US fixes the calendar's week rules regardless of device locale.
 */
fun String.toCalendar(): Calendar {
    val dateTime = DateTime.parse(this)
    return dateTime.toCalendar(Locale.US)
}

fun String.toDate(): Date? {
    return try {
        val parsedDate = Instant.parse(this)
        parsedDate.toDate()
    } catch (exception: Exception) {
        // The failing input string is recorded with the exception before null is returned.
        ExceptionRecorder.recordException(this, exception)
        null
    }
}
