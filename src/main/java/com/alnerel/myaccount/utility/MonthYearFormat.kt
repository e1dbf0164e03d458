/*
 * Formats dates as abbreviated month with two-digit year.
 */
package com.alnerel.myaccount.utility

import java.text.SimpleDateFormat
import java.util.Locale

class MonthYearFormat : SimpleDateFormat("MMM yy", Locale.US)
