/*
 * Times each call and reads the request and response bodies as UTF-8 text. It hands these, with
 * the status code and duration, to the helper's logApiCall, then returns the response unchanged.
 */
package com.alnerel.myaccount.webservice

import com.alnerel.myaccount.utility.DssLoggingInterceptorHelper
import okhttp3.Interceptor
import okhttp3.Response
import okio.Buffer
import java.nio.charset.Charset
import java.util.concurrent.TimeUnit

class DssLoggerInterceptor(private val dssLoggerApiProvider: DssLoggingInterceptorHelper) : Interceptor {

    private val charset: Charset = Charset.forName("UTF-8")

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        // request the data from network and measure how long it took
        val startTime = System.nanoTime()
        val response = chain.proceed(chain.request())
        val endTime = System.nanoTime()
        // The time covers everything after this interceptor in the chain; for example, 250,000,000
        // ns becomes 250 ms.
        val requestDuration = TimeUnit.NANOSECONDS.toMillis(endTime - startTime)

        // log the response data
        val responseCode = response.code()
        val body = response.body()
        val requestBufferedString: String
        var responseBufferedString: String

        val requestBody = request.body()
        val requestBuffer = Buffer()
        // With no request body, nothing is written into the buffer.
        requestBody?.writeTo(requestBuffer)
        requestBufferedString = requestBuffer.readString(charset)

        // read a clone of the buffered response so the body stays readable for the rest of the chain
        body?.let {
            val responseBodySource = it.source()
            // Asking for Long.MAX_VALUE bytes makes the source load the whole body into its
            // buffer, so a large body is held in memory.
            responseBodySource.request(java.lang.Long.MAX_VALUE)
            val responseBodyBuffer = responseBodySource.buffer()
            responseBufferedString = responseBodyBuffer.clone().readString(charset)

            // Only calls that have a response body are logged.
            dssLoggerApiProvider.logApiCall(
                request,
                responseCode,
                responseBufferedString,
                requestDuration,
                requestBufferedString
            )
        }
        return response
    }
}
