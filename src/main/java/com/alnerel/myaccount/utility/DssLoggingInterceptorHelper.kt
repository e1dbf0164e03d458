/*
 * Decides whether and how an HTTP call is reported to the DSS logger. Nothing is sent unless the
 * remote config flag is on. After that, the request URL picks the branch by substring match
 * against resource strings: gateway calls become error or measure entries depending on the status
 * code, CDN calls become "other" entries, and any other URL is not logged.
 */
package com.alnerel.myaccount.utility

import com.alnerel.myaccount.AppResourceProviders
import com.alnerel.myaccount.model.DssLoggerClient
import config.RemoteConfig
import okhttp3.Request

class DssLoggingInterceptorHelper(
    private val dssLoggerClient: DssLoggerClient,
    private val resourceProvider: AppResourceProviders,
    private val remoteConfig: RemoteConfig
) {
    fun logApiCall(
        request: Request,
        responseCode: Int,
        response: String,
        timeInMills: Long,
        requestBody: String
    ) {
        if (!remoteConfig.isDssLoggerEnabled) return

        val strings = resourceProvider.strings
        if (request.url().toString().contains(strings.mbocustomerGateway)) {
            // Codes above 202 count as errors, except 421. For example, 404 gives an error entry,
            // while 201 and 421 give measure entries.
            if (responseCode > 202 && responseCode != 421) {
                dssLoggerClient.callLogger(
                    request = request,
                    responseCode = responseCode,
                    response = response,
                    duration = timeInMills,
                    event = strings.measure,
                    entryType = strings.error,
                    requestBody = requestBody
                )
            } else {
                dssLoggerClient.callLogger(
                    request = request,
                    responseCode = responseCode,
                    response = response,
                    duration = timeInMills,
                    event = strings.measure,
                    entryType = strings.measure,
                    requestBody = requestBody
                )
            }
        } else if (request.url().toString().contains(strings.cdnInt)) {
            dssLoggerClient.callLogger(
                request = request,
                responseCode = responseCode,
                response = response,
                duration = timeInMills,
                event = strings.other,
                entryType = strings.other,
                requestBody = requestBody
            )
        }
    }
}
