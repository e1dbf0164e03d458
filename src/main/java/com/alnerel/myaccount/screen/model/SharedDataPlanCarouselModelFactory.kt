/*
 * Builds a SharedDataPlanCarouselModel for a line key and carousel type, passing on the API
 * client, coroutine launcher and icon resolver given to the factory.
 */
package com.alnerel.myaccount.screen.model

import com.alnerel.myaccount.model.ApiClient
import com.alnerel.myaccount.utility.CoroutineLauncher
import com.alnerel.myaccount.utility.IconResolver

class SharedDataPlanCarouselModelFactory(
    private val apiClient: ApiClient,
    private val scope: CoroutineLauncher,
    private val resourcesFinder: IconResolver) {

    /**
     * lineKey may be null and is passed on as is. The arguments go to the constructor in the order
     * key, type, client, launcher, resolver.
     */
    fun createSharedDataPlanCarouselModel(lineKey: String?, carouselType: String): SharedDataPlanCarouselModel =
        SharedDataPlanCarouselModel(
            lineKey, carouselType, apiClient, scope, resourcesFinder)
}
