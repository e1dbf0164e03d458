/*
 * invoke wraps switchResolution in a VideoResolutionToggleFlow and passes it, with lineKey, to
 * videoResolutionToggleChange on the model's API client using named arguments.
 */
package com.alnerel.myaccount.screen.model

import com.alnerel.myaccount.model.VideoResolutionToggleFlow

internal class SubmitChangeVideoResolution(
    private val switchResolution: String,
    private val lineKey: String,
    private val model: ChangeRequestModel
) {
    suspend fun invoke() =
        model.apiClient().videoResolutionToggleChange(
            videoResolutionToggleFlow = VideoResolutionToggleFlow(switchResolution),
            lineKey = lineKey
        )
}
