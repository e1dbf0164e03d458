/*
 * Coroutine helpers: a Job null-or-inactive check, and an async wrapper that turns any Exception
 * from an API call into a null result.
 */
package com.alnerel.myaccount.utility

import com.alnerel.myaccount.webservice.DeprecatedApiException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async

/**
 * A null Job counts as inactive.
 */
fun Job?.isJobInactive() = this == null || !this.isActive

/**
 * If failures should be ignored & the caller should not receive an exception
 */
suspend fun <T> CoroutineScope.loadOptionalAsync(
        coroutineContext: CoroutineDispatcher = Dispatchers.IO,
        apiFunction: suspend () -> T?
): Deferred<T?> {
    return this.async(coroutineContext) {
        try {
            apiFunction()
        } catch (e: Exception) {
            // DeprecatedApiException alone is rethrown, so it surfaces on await instead of
            // becoming null.
            if (e is DeprecatedApiException) {
                throw e
            }
            timber.log.Timber.e(e, "Returning null due to failure: ${e.message}")
            null
        }
    }
}
