/*
 * Forwards a failed Firebase task's exception to an optional FetchListener, then logs it through
 * Logger whether or not a listener is set.
 */
package com.alnerel.myaccount.config

import app.config.FetchListener
import logging.Logger
import com.google.android.gms.tasks.OnFailureListener

internal class FetchFailureListener(private val listener: FetchListener?) : OnFailureListener {
    override fun onFailure(exception: Exception) {
        listener?.onFetchFailed(exception)
        Logger.logException(exception, "Fetch Failed")
    }
}
