package com.alnerel.myaccount.utility

interface Cancellable {
    /**
     * Reports whether cancel has been called on this work.
     */
    fun isCancelled(): Boolean
    fun cancel()
}
