/*
 * Declares a coroutine scope that can also start jobs from suspending blocks.
 */
package com.alnerel.myaccount.utility

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

interface CoroutineLauncher : CoroutineScope {
    fun launch(block: suspend CoroutineScope.() -> Unit): Job
}
