package com.alnerel.myaccount.utility

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.r0

class DispatcherProvider {
    /**
     * Only this dispatcher is exposed; the job and the other two dispatchers stay private.
     */
    val defaultDispatcher: CoroutineDispatcher = r0.b()
    private val job = r0.c()
    private val ioDispatcher: CoroutineDispatcher = r0.a()
    private val mainDispatcher: CoroutineDispatcher = r0.d()
}
