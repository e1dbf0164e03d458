/*
 * Logs a throwable through Timber and reports it to Crashlytics, storing the tag and a combined
 * message as custom keys. Through getSourceInfo, that message ends with the file, line and method
 * of the first stack frame whose file name contains "Presenter", or with nothing if no frame
 * matches or the search throws.
 */
package com.alnerel.myaccount.utility

import com.google.firebase.crashlytics.FirebaseCrashlytics

object ExceptionRecorder {

fun recordException(source: Any, throwable: Throwable, message: String? = null, tag: String = source.javaClass.name) {
    val extraInfo = "$message${throwable.localizedMessage}${getSourceInfo()}"
    timber.log.Timber.tag(tag).e(extraInfo)
    FirebaseCrashlytics.getInstance().apply {
        setCustomKey("locale", tag)
        setCustomKey("message", extraInfo)
        recordException(throwable)
    }
}

fun getSourceInfo(): String {
    try {
        Thread.currentThread().stackTrace.firstOrNull {
            it.fileName.contains("Presenter")
        }?.apply { return " | Source: $fileName | Line: $lineNumber | Method: $methodName |" } ?: return ""
    } catch (e: Exception) {
        // swallow exception.  Just return message without source information
    }
    return ""
}
}
