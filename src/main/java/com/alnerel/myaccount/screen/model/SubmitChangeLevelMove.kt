/*
 * invoke passes only level to postLevelMove on the model's API client.
 */
package com.alnerel.myaccount.screen.model

internal class SubmitChangeLevelMove(
    private val level: String,
    private val model: ChangeRequestModel
) {
    suspend fun invoke() =
        model.apiClient().postLevelMove(level)
}
