/*
 * Packages a cancel-add-on API call, with its line key and removal code, as a suspend callable.
 */
package com.alnerel.myaccount.screen.model

class CancelAddOnLambda(private val lineKey: String,
                        private val removalRequestCode: String,
                        private val model: ChangeRequestModel)
{
    suspend operator fun invoke() = model.apiClient.cancelAddOn(lineKey = lineKey, removalCode = removalRequestCode)
}
