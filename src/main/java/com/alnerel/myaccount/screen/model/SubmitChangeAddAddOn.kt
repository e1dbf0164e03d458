/*
 * Forwards an add-on code addition for a line to apiClient.
 */
package com.alnerel.myaccount.screen.model

suspend fun ChangeRequestModel.submitChangeAddAddOn(lineKey: String, code: String) =
    apiClient.addAddOn(lineKey, code)
