// Stand-in for the LoggingInterceptor library (com.github.ihsanbal:LoggingInterceptor, which the registry does
// not serve), written from its one caller, app.di2.AppModule: only the members it calls. It adds the builder's
// headers to every request and, when loggable, logs the request line and the response line (code, message,
// time taken) at the given android.util.Log priority under the request/response tags.
package com.ihsanbal.logging

import android.util.Log
import okhttp3.Interceptor
import okhttp3.Response
import java.util.concurrent.TimeUnit

enum class Level { BASIC }

class LoggingInterceptor private constructor(private val builder: Builder) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val requestBuilder = chain.request().newBuilder()
        builder.headers.forEach { (name, value) -> requestBuilder.addHeader(name, value) }
        val request = requestBuilder.build()
        if (!builder.isLoggable) return chain.proceed(request)

        Log.println(builder.type, builder.requestTag, "--> ${request.method()} ${request.url()}")
        val start = System.nanoTime()
        val response = chain.proceed(request)
        val tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - start)
        Log.println(builder.type, builder.responseTag,
            "<-- ${response.code()} ${response.message()} ${response.request().url()} (${tookMs}ms)")
        return response
    }

    class Builder {
        internal var isLoggable = false
        internal var level = Level.BASIC
        internal var type = Log.DEBUG
        internal var requestTag = "LoggingI"
        internal var responseTag = "LoggingI"
        internal val headers = LinkedHashMap<String, String>()

        fun loggable(isLoggable: Boolean) = apply { this.isLoggable = isLoggable }
        fun setLevel(level: Level) = apply { this.level = level }
        fun log(type: Int) = apply { this.type = type }
        fun request(tag: String) = apply { requestTag = tag }
        fun response(tag: String) = apply { responseTag = tag }
        fun addHeader(name: String, value: String) = apply { headers[name] = value }
        fun build() = LoggingInterceptor(this)
    }
}
