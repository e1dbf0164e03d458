package com.alnerel.myaccount.auth

import com.alnerel.myaccount.utility.errorCode
import io.reactivex.functions.Consumer

/**
 * Logs an error if unsubscription was not successful
 */
object UnsubscribeErrorAction : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        // The error is only recorded here and not rethrown, so the subscription does not propagate
        // it.
        timber.log.Timber.e("Un-subscribing from push notifications was completed with error: " + error.errorCode())
    }
}
