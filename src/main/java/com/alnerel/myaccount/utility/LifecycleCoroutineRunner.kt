package com.alnerel.myaccount.utility

import androidx.lifecycle.LifecycleCoroutineScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext

/**
 * Launches coroutines in a component's lifecycle scope, so that
 * they are tied to the component's lifecycle.
 */
class LifecycleCoroutineRunner(
    private val lifecycleCoroutineScope: LifecycleCoroutineScope,
    override val coroutineContext: CoroutineContext = lifecycleCoroutineScope.coroutineContext
) : CoroutineLauncher {

    /**
     * Returns the Job so callers can cancel or join it. By default, coroutineContext is the
     * lifecycle scope's own context.
     */
    override fun launch(block: suspend CoroutineScope.() -> Unit): Job {
        return lifecycleCoroutineScope.launchWhenStarted(block)
    }
}
