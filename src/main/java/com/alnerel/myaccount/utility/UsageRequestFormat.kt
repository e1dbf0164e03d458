/*
 * Formats dates in the US locale as a four-digit year, month and day joined by dashes.
 */
package com.alnerel.myaccount.utility

import java.text.SimpleDateFormat
import java.util.Locale

class UsageRequestFormat : SimpleDateFormat("yyyy-MM-dd", Locale.US)
