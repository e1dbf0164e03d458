/*
 * Loads add-ons for the model's line, or returns null when lineId is unset.
 */
package com.alnerel.myaccount.screen.model

class AddOnsDeferredBlock(
    private val model: ChangeRequestModel
) {
    suspend fun invoke(): List<*>? {
        return model.lineId?.let { lineId ->
            model.apiClient.getAddOns(lineId)
        }
    }
}
