/*
 * Formats 12-hour clock time with AM/PM and a time zone name in the US locale.
 */
package com.alnerel.myaccount.utility

import java.text.SimpleDateFormat
import java.util.Locale

class TimeWithTimezoneFormat : SimpleDateFormat("hh:mm a z", Locale.US)
