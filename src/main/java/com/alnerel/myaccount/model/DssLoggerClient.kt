/*
 * Sends API call metrics to a logging endpoint. The endpoint address and the host value both come
 * from a CMS homepage map that is cached in memory. callLogger starts a coroutine on the IO
 * dispatcher, wraps the request and response into Data, and calls postDSSLoggerApi. That method
 * resolves both URLs through getUrl and posts a one-element metrics array. getUrl guards the
 * shared cache with a mutex and fills it from getHomepageMap on first use or when a refresh is
 * forced.
 */
package com.alnerel.myaccount.model

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import app.config.AppConfiguration
import api.DssLoggerCmsService
import api.DssLoggerService
import com.alnerel.myaccount.AppResourceProviders
import com.alnerel.myaccount.user.UserSettingsManager
import com.alnerel.myaccount.utility.getValueOrThrowException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import logging.Logger

class DssLoggerClient constructor(
    private val dssLoggerService: DssLoggerService,
    private val userSettingsManager: UserSettingsManager,
    private val dssLoggerCmsService: DssLoggerCmsService,
    private val resourceProvider: AppResourceProviders,
    private val appConfiguration: AppConfiguration,
    private val application: Application
) {

    /**
     * Shared cache of CMS keys to values, read and written only while homepageMapMutex is held.
     */
    private val homepageMap = mutableMapOf<String, String>()
    private val homepageMapMutex = Mutex()

    fun callLogger(
        request: okhttp3.Request,
        responseCode: Int,
        response: String,
        duration: Long,
        event: String,
        entryType: String,
        requestBody: String
    ) {
        // Each call builds a fresh scope tied to no lifecycle, so callLogger returns at once and
        // the post outlives its caller.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                // The logger URL is resolved first, which fills the cache, so the host lookup
                // reads from it. The component name comes from the first app task's top activity
                // with its prefix stripped, e.g. "com.alnerel.myaccount.MainActivity" becomes
                // "myaccount.MainActivity". An empty task list throws and ends in the catch below.
                postDSSLoggerApi(
                    duration, event, entryType,
                    Data(request.url().toString(),
                        Response(responseCode, response),
                        Request(
                            request.method(), requestBody
                        ))
                )
            } catch (e: Exception) {
                // Failures from URL lookup, the post or the component lookup stop here and are
                // logged, not rethrown or retried.
                Logger.error("Error posting data for ${DssLoggerClient::class.simpleName}:${e.message}")
            }
        }
    }

    /***
     * Get Homepage Map
     * @return map of CMS string
     */
    internal suspend fun getHomepageMap(): Map<String, String> =
        dssLoggerCmsService.getHomepage()

    /***
     * Resolves the value for [key] from the homepage map, fetching the map when it is empty or [forceNetwork] is set
     * @return String
     */
    internal suspend fun getUrl(
        key: String, forceNetwork: Boolean = false, valueMap: Map<String, String>? = null
    ): String = homepageMapMutex.withLock {
        // Reuses the cache unless it is still empty or the caller forces a network refresh.
        if (homepageMap.isEmpty().not() && forceNetwork.not()) {
            homepageMap.getValueOrThrowException(key).resolveFromTemplate(valueMap)
        } else {
            // Clearing before refilling drops keys that the new map no longer has. If the fetch
            // throws, the cache stays empty and the next call fetches again.
            homepageMap.clear()
            getHomepageMap().forEach {
                homepageMap[it.key] = it.value
            }
            homepageMap.getValueOrThrowException(key).resolveFromTemplate(valueMap)
        }
    }

    /***
     * send payload to Dss Logger
     * @param duration API call duration
     * @param event API name
     * @param entryType API type
     * @param data object contains request and response
     * @return Response with no contents
     */
    suspend fun postDSSLoggerApi(
        duration: Long, event: String, entryType: String, data: Data
    ): retrofit2.Response<Unit> = dssLoggerService.postLoggerMetrics(
        url = getUrl(Homepage.DSS_LOGGER.key),
        DssLoggerMetrics = arrayOf(
            DssLoggerMetrics(
                host = getUrl(Homepage.DALNENEX_MOBILE_WEB.key),
                appname = resourceProvider.strings.getMobileAppName(),
                custGuid = userSettingsManager.userSettings.userGuid ?: "",
                data = data,
                entryType = entryType,
                duration = duration,
                event = event,
                env = "store",
                component = (application.applicationContext?.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).appTasks[0]?.taskInfo?.topActivity?.className?.substringAfter(
                    "com.alnerel."
                ) ?: "",
                uuid = appConfiguration.sessionUuid
            )
        )
    )
}
