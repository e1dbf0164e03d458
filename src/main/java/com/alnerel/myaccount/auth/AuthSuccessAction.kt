package com.alnerel.myaccount.auth

import io.reactivex.functions.Action

/**
 * Class that defines a delegate action which will be performed in response to authentication success
 * @param callback The client side callback to invoke when authentication succeeded
 */
class AuthSuccessAction(private val callback: TokenManager.AuthCallback?) : Action {
    override fun run() {
        // A null callback makes this a no-op. It serves as the completion handler in
        // refreshTokenAsync().
        callback?.onAuthSuccess()
    }
}
