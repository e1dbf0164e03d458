/*
 * Sends the app's diagnostics to logcat under one fixed tag, at debug, info, warn or error level.
 * The vararg overloads pass the message through format first. The single-message and Throwable
 * overloads log the text unchanged, with null logged as an empty string, and the Throwable ones
 * let Log append the stack trace.
 */
package logging

import android.util.Log

/**
 * The app's one logger. Messages go to logcat under one tag; a message with arguments is
 * formatted with [String.format] first.
 */
object Logger {

    private const val TAG = "MyAccount"

    /**
     * A null message gives "" and an empty argument list leaves the text untouched, so a literal %
     * in a plain message is not read as a format specifier; with arguments, ("paid %s", ["25.50"])
     * gives "paid 25.50".
     */
    private fun format(message: String?, args: Array<out Any?>): String =
        if (message == null) "" else if (args.isEmpty()) message else message.format(*args)

    @JvmStatic
    fun log(message: String?, vararg args: Any?) {
        Log.d(TAG, format(message, args))
    }

    @JvmStatic
    fun debug(message: String?, vararg args: Any?) {
        Log.d(TAG, format(message, args))
    }

    @JvmStatic
    fun d(throwable: Throwable?, message: String?) {
        Log.d(TAG, message.orEmpty(), throwable)
    }

    @JvmStatic
    fun info(message: String?, vararg args: Any?) {
        Log.i(TAG, format(message, args))
    }

    @JvmStatic
    fun i(message: String?) {
        Log.i(TAG, message.orEmpty())
    }

    @JvmStatic
    fun warn(message: String?, vararg args: Any?) {
        Log.w(TAG, format(message, args))
    }

    @JvmStatic
    fun w(message: String?) {
        Log.w(TAG, message.orEmpty())
    }

    @JvmStatic
    fun error(message: String?, vararg args: Any?) {
        Log.e(TAG, format(message, args))
    }

    @JvmStatic
    fun error(throwable: Throwable?, message: String?) {
        Log.e(TAG, message.orEmpty(), throwable)
    }

    @JvmStatic
    fun e(message: String?) {
        Log.e(TAG, message.orEmpty())
    }

    @JvmStatic
    fun e(throwable: Throwable?, message: String?) {
        Log.e(TAG, message.orEmpty(), throwable)
    }

    @JvmStatic
    fun logError(message: String?) {
        Log.e(TAG, message.orEmpty())
    }

    @JvmStatic
    fun logError(throwable: Throwable?, message: String?) {
        Log.e(TAG, message.orEmpty(), throwable)
    }

    @JvmStatic
    fun logException(throwable: Throwable?, message: String?) {
        Log.e(TAG, message.orEmpty(), throwable)
    }
}
