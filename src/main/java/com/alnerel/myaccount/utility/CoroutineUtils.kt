/*
 * Runs a nullable-result block asynchronously in the given scope, on Dispatchers.IO unless told
 * otherwise, and returns the Deferred. Any Exception is logged and turned into a null result,
 * except DeprecatedApiException. That one is rethrown, so it fails the Deferred and shows up on
 * await.
 */
package com.alnerel.myaccount.utility

import com.alnerel.myaccount.webservice.DeprecatedApiException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import logging.Logger

suspend fun <T> loadOptionalAsync(scope: CoroutineScope, dispatcher: CoroutineDispatcher = Dispatchers.IO, block: suspend () -> T?) =
        scope.async(dispatcher) {
            try {
                block()
            } catch (e: Exception) {
                when(e) {
                    is DeprecatedApiException -> throw e
                    else -> {
                        Logger.d(e, "Returning null due to failure: ${e.message}")
                        null
                    }
                }
            }
        }
