/*
 * Gathers the data for one device's details screen. Lines, the allowed-line count and charges
 * account info are requested together, and only the lines result is awaited before the lookups.
 * From the lines it picks the line whose id equals lineKey, the line whose first paired line has
 * that id, and the device whose key equals deviceKey. The other two requests are awaited only
 * while the result is built.
 */
package com.alnerel.myaccount.screen.model

import com.alnerel.myaccount.component.model.LineSummary
import com.alnerel.myaccount.model.ApiClient
import com.alnerel.myaccount.model.toSummary
import com.alnerel.myaccount.utility.CoroutineLauncher
import com.alnerel.myaccount.utility.IconResolver
import com.alnerel.myaccount.utility.loadOptionalAsync
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

internal class DeviceDetailsModel(
    private val resourcesFinder: IconResolver,
    private val apiClient: ApiClient,
    private val scope: CoroutineLauncher,
    private val deviceKey: String,
    private val lineKey: String?
) {

    suspend fun getModelData(forceNetwork: Boolean): DeviceModelData = coroutineScope {
        val lines = scope.async { apiClient.getLines(forceNetwork) }
        // A null result here, or a null allowedLines field, ends up as 0 in the result.
        val allowedLines = loadOptionalAsync(scope) {
            apiClient.getAllowedLines(forceNetwork)
        }
        val accountInfo = scope.async { apiClient.getChargesAccountInfo(forceNetwork) }
        val allLines = lines.await()

        var allLineDevice: LineSummary? = null
        if (lineKey != null) {
            val data = allLines.firstOrNull() { line -> line.id.value == lineKey }
            // The index is this line's position in allLines, e.g. 1 for the second line.
            val index = allLines.indexOf(data)

            if (data != null) {
                allLineDevice = data.toSummary(index)
            }
        }

        var lineDetails: LineSummary? = null
        if (lineKey != null) {
            val data =
                allLines
                    .firstOrNull() { line -> line.pairedLines?.firstOrNull()?.id?.value == lineKey }
            val index = allLines.indexOf(data)

            if (data != null) {
                lineDetails = data.toSummary(index)
            }
        }

        // The line that holds the device, then the device itself within that line
        val devices = allLines.find { line -> line.devices.find { (it.id?.key == deviceKey) ?: false } != null }?.devices
        // When no line holds the device, devices is null, so accountDetails ends up null too.
        val lineDeviceDetails =
            devices?.find { (it.id?.key == deviceKey) ?: false } ?: null
        val accountDetails = lineDeviceDetails?.subsidy

        DeviceModelData(
            allLineDevice,
            allLineDevice?.pairedLines,
            deviceKey,
            allLines.size,
            allowedLines.await()?.allowedLines ?: 0,
            accountInfo.await(),
            accountDetails,
            lineDetails
        )
    }
}
