/*
 * Sets the Referer header on every request to the package name followed by "-android", replacing
 * any existing Referer; for example, "app" gives "app-android".
 */
package com.alnerel.myaccount.webservice

import okhttp3.Interceptor
import okhttp3.Response

class ReferrerInterceptor(private val packageName: String) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        val builder = request.newBuilder()
        builder.header("Referer", "$packageName-android")
        request = builder.build()
        return chain.proceed(request)
    }
}
