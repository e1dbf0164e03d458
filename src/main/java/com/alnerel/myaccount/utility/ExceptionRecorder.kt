@file:JvmName("ExceptionRecorder")

package com.alnerel.myaccount.utility

import com.google.firebase.crashlytics.FirebaseCrashlytics

fun <T : Any> T.recordException(throwable: Throwable, message: String? = null, tag: String = this.javaClass.name) {
    // The default tag is the receiver's class name. It is also stored under the "locale" key.
    val extraInfo = "$message${throwable.localizedMessage}${getSourceInfo()}"
    lb.a_2.f(tag).b(extraInfo)
    FirebaseCrashlytics.getInstance().apply {
        setCustomKey("locale", tag)
        setCustomKey("message", extraInfo)
        recordException(throwable)
    }
}

/**
 * Reports the first stack frame from a file named like a Presenter. Errors while reading the stack
 * give an empty string.
 */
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
