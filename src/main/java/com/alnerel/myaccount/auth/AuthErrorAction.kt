package com.alnerel.myaccount.auth

import io.reactivex.functions.Consumer

/**
 * Class that defines a delegate consumer action which will be performed in response to a token refresh error
 * @param callback The client side callback to invoke when token refresh failed
 */
class AuthErrorAction(private val callback: TokenManager.AuthCallback?): Consumer<Throwable> {
    override fun accept(t: Throwable) {
        // Routes to onRefreshError rather than onAuthError, whose default interface body does
        // nothing.
        callback?.onRefreshError(t)
    }
}
