/*
 * Creates PairedDeviceAboutModel objects that share one ApiClient, passing the possibly null line
 * key by name.
 */
package com.alnerel.myaccount.screen.model

import com.alnerel.myaccount.model.ApiClient

class PairedDeviceAboutModelFactory(
    private val apiClient: ApiClient
) {
  fun createPairedDeviceAboutModel(lineKey: String?): PairedDeviceAboutModel =
      PairedDeviceAboutModel(apiClient = apiClient, lineKey = lineKey)
}
