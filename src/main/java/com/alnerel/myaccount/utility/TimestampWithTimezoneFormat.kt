/*
 * Formats 12-hour clock time with seconds, AM/PM and a time zone name in the US locale.
 */
package com.alnerel.myaccount.utility

import java.text.SimpleDateFormat
import java.util.Locale

class TimestampWithTimezoneFormat : SimpleDateFormat("hh:mm:ss a z", Locale.US)
