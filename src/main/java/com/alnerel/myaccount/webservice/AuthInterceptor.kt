/*
 * Before every request, asks the AuthManager to refresh its token, then has it add an
 * authorization header for the request's host and sends the rebuilt request on.
 */
package com.alnerel.myaccount.webservice

import com.alnerel.myaccount.auth.AuthManager
import okhttp3.Interceptor
import okhttp3.Response

class AuthInterceptor(private val authManager: AuthManager) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        authManager.refreshToken()
        val request =
            authManager.addAuthorizationHeader(chain.request().newBuilder(), chain.request().url().host())
                .build()
        return chain.proceed(request)
    }
}
