package app.util;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Formats the time stamps of chat lines.
 */
public final class DateFormatter {
    private DateFormatter() {
    }

    public static String formatNow() {
        return DateFormat.getTimeInstance(DateFormat.SHORT, Locale.getDefault()).format(new Date());
    }

    public static String formatWithPattern(String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date());
    }

    /**
     * timestamp is epoch milliseconds as text; a non-number throws NumberFormatException. An empty
     * pattern gives the short time format.
     */
    public static String formatMillis(String timestamp, String pattern) {
        Date date = new Date(Long.parseLong(timestamp.trim()));
        if (pattern == null || pattern.isEmpty()) {
            return DateFormat.getTimeInstance(DateFormat.SHORT, Locale.getDefault()).format(date);
        }
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }
}
