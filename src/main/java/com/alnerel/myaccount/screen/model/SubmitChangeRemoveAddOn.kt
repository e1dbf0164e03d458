/*
 * Forwards removal of an add-on code from a line to apiClient.
 */
package com.alnerel.myaccount.screen.model

suspend fun ChangeRequestModel.submitChangeRemoveAddOn(lineKey: String, code: String) =
    apiClient.removeAddOn(lineKey, code)
