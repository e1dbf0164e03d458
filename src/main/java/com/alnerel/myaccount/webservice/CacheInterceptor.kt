package com.alnerel.myaccount.webservice

import config.RemoteConfig
import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.Response

class CacheInterceptor(private val cache: Cache, private val config: RemoteConfig) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        var response = chain.proceed(chain.request())
        if (request.method() == "GET" && response.isSuccessful) {
            // Failed responses and other methods pass through unchanged. With cacheMaxAge 300, the
            // header becomes "max-age=300", which is in seconds.
            response = response.newBuilder()
                .removeHeader("Pragma")
                .removeHeader("Cache-Control")
                .header("Cache-Control", "max-age=${config.cacheMaxAge}")
                .build()
        } else if (request.method() == "POST" && response.isSuccessful) {
            cache.evictAll()
        }
        return response
    }
}
