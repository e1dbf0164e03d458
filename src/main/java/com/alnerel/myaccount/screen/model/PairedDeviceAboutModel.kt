/*
 * Loads the devices for one line through ApiClient on the IO dispatcher and summarizes them. Only
 * the network device is kept, wrapped in ModelData, and it may be null.
 */
package com.alnerel.myaccount.screen.model

import com.dalnenex.blueprint.model.ComponentModel
import com.alnerel.myaccount.component.model.LineDevicesSummary
import com.alnerel.myaccount.model.ApiClient
import com.alnerel.myaccount.model.toSummary
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PairedDeviceAboutModel (private val lineKey: String?, private val apiClient: ApiClient){
    data class ModelData(val networkDevice: LineDevicesSummary.NetworkDevice?): ComponentModel


    suspend fun getModelData(forceNetwork: Boolean = false): ModelData {
        val lineDevices = withContext(Dispatchers.IO) {
            // A null lineKey throws IllegalArgumentException here, and it propagates to the caller
            // instead of producing empty data.
            lineKey?.let { apiClient.getLineDevices(it) } ?: throw IllegalArgumentException("lineKey is null")
        }
        val networkDevice = lineDevices.toSummary().networkDevice

        return ModelData(networkDevice)
    }
}
