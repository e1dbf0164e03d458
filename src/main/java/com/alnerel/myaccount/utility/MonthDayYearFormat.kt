/*
 * Formats dates as abbreviated month, day and full year.
 */
package com.alnerel.myaccount.utility

import java.text.SimpleDateFormat
import java.util.Locale

class MonthDayYearFormat : SimpleDateFormat("MMM d, yyyy", Locale.US)
