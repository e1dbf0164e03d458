/*
 * Starts coroutines in GlobalScope. By default each one runs on the injected provider's default
 * dispatcher and is scheduled at once. With the default context the coroutine has no parent Job,
 * so it runs until it finishes or the returned Job is cancelled.
 */
package com.alnerel.myaccount.utility

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class CoroutineLauncher2(
    private val defaultDispatchers: DispatcherProvider
) {
    @OptIn(DelicateCoroutinesApi::class)
    fun launch(
        coroutineContext: CoroutineContext = defaultDispatchers.defaultDispatcher,
        start: CoroutineStart = CoroutineStart.DEFAULT,
        block: suspend CoroutineScope.() -> Unit
    ): Job {
        return GlobalScope.launch(coroutineContext, start, block)
    }
}
