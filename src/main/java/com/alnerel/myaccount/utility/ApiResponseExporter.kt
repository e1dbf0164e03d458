package com.alnerel.myaccount.utility

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.Request

class ApiResponseExporter(
    private val saveApiResponseToggleState: FlagHolder,
    private val fileProvider: FileStorageHelper
) {

    private fun buildFileName(request: Request): String {
        val pathSegments = request.url().pathSegments()

        val fileName =
            if (pathSegments.size == 1) {
                pathSegments[pathSegments.size - 1]
            } else if (pathSegments.size > 1) {
                // Last segment is cut to at most 50 characters
                val id = pathSegments[pathSegments.size - 1].takeIf { it.length < 50 }
                    ?: pathSegments[pathSegments.size - 1].substring(0, 50)
                "${pathSegments[pathSegments.size - 2]}-$id"
            } else {
                ""
            }
        // The extension is added only when "json" appears nowhere in the name, so "config.json" is
        // kept as is.
        val fileNameWithExt = fileName.takeIf { it.contains("json") }
            ?: "$fileName.json"
        return "store-${fileNameWithExt}"
    }

    /**
     * Saves the API response to external storage.
     *
     * Has no effect if saveApiResponseToggleState is false, external storage is not mounted,
     * or the FileStorageHelper returns a null or non-existent File object.
     */
    fun saveApiResponse(request: Request, response: String) {
        if (saveApiResponseToggleState.flag && fileProvider.isExternalStorageMounted()) {
            // The write runs on the IO dispatcher with no lifecycle tie, so saveApiResponse
            // returns before the file is written.
            GlobalScope.launch(Dispatchers.IO) {
                fileProvider.createFile("store", buildFileName(request))?.let { apiResponse ->
                    if (apiResponse.exists()) {
                        fileProvider.saveFile(apiResponse, response)
                    }
                }
            }
        }
    }
}
