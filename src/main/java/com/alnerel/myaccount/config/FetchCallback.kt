/*
 * Callback interface reporting whether a configuration fetch succeeded or failed.
 */
package com.alnerel.myaccount.config

interface FetchCallback {
    fun onFetchSucceeded()

    fun onFetchFailed(exception: Exception? = null)
}
