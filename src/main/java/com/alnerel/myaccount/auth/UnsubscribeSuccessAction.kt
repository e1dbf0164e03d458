/*
 * RxJava Action that logs a debug message when unsubscribing from push notifications completes
 * successfully.
 */
package com.alnerel.myaccount.auth

import io.reactivex.functions.Action

/**
 * Invokes success logging
 */
object UnsubscribeSuccessAction : Action {
    override fun run() {
        timber.log.Timber.d("Un-subscribing from push notifications was success")
    }
}
