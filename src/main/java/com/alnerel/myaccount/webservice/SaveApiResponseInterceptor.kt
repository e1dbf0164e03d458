/*
 * Passes each response body, read as UTF-8 text, to the ApiResponseExporter together with its
 * request, and returns the response unchanged.
 */
package com.alnerel.myaccount.webservice

import com.alnerel.myaccount.utility.ApiResponseExporter
import okhttp3.Interceptor
import okhttp3.Response
import java.nio.charset.Charset

class SaveApiResponseInterceptor(private val apiResponseExporter: ApiResponseExporter) :
    Interceptor {

    private val charset: Charset = Charset.forName("UTF-8")

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(chain.request())

        response.body()?.let { body ->
            val source = body.source()
            // The whole body is loaded into the source's buffer and a clone of it is read, so the
            // original bytes stay unread for the caller. Responses without a body are skipped.
            source.request(java.lang.Long.MAX_VALUE)
            val buffer = source.buffer()
            val responseBuffer = buffer.clone()
            val responseString = responseBuffer.readString(charset)
            apiResponseExporter.saveApiResponse(request, responseString)
        }

        return response
    }
}
