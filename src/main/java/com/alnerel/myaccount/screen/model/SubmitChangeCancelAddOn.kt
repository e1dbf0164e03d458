/*
 * Forwards a line's add-on cancellation, by removal request code, to apiClient.
 */
package com.alnerel.myaccount.screen.model

suspend fun ChangeRequestModel.submitChangeCancelAddOn(lineKey: String, removalRequestCode: String) =
    apiClient.cancelAddOn(lineKey, removalRequestCode)
