/*
 * Exposes Dispatchers.Default, the shared thread pool for CPU-bound coroutine work, to callers of
 * this class.
 */
package com.alnerel.myaccount.utility

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class DispatcherProvider {
    val defaultDispatcher: CoroutineDispatcher = Dispatchers.Default
    private val job = Dispatchers.Unconfined
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
    private val mainDispatcher: CoroutineDispatcher = Dispatchers.Main
}
