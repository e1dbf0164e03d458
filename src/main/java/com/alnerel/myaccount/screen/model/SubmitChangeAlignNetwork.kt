/*
 * invoke wraps imei in an AlignNetworkPostBody and passes it, with lineKey, to alignNetworkFeature
 * on the model's API client.
 */
package com.alnerel.myaccount.screen.model

import com.alnerel.myaccount.model.AlignNetworkPostBody

internal class SubmitChangeAlignNetwork(
    private val imei: String,
    private val lineKey: String,
    private val model: ChangeRequestModel
) {
    suspend fun invoke() =
        model.apiClient().alignNetworkFeature(AlignNetworkPostBody(imei), lineKey)
}
