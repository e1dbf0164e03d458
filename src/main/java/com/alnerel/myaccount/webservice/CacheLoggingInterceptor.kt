/*
 * Logs for each call whether OkHttp answered it from the network or from its cache, and returns
 * the response untouched.
 */
package com.alnerel.myaccount.webservice

import logging.Logger
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

internal class CacheLoggingInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(chain.request())
        // A non-null networkResponse means the network was used, including a conditional request
        // checked against the cache. A pure cache hit has none.
        val fromNetwork = response.networkResponse() != null
        if (fromNetwork) {
            Logger.log("The Response for " + request.url() + " came from the network.")
        } else {
            Logger.log("The Response for " + request.url() + " came from the cache.")
        }
        return response
    }
}
