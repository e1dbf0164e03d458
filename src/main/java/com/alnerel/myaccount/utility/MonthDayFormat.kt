/*
 * Formats dates as abbreviated month and day, e.g. Jan 5.
 */
package com.alnerel.myaccount.utility

import java.text.SimpleDateFormat
import java.util.Locale

class MonthDayFormat : SimpleDateFormat("MMM d", Locale.US)
