/*
 * Reads a JSON asset whose name comes from the string resources and parses it with Moshi into a
 * list of OpenSourceSoftwareData. Reading and parsing run at once, when the method is called, not
 * when the result is subscribed to. The result is returned as an already-completed Single. Any
 * exception, such as a missing asset or bad JSON, becomes None.
 */
package com.alnerel.myaccount.screen.model

import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.alnerel.myaccount.AppResourceProviders
import com.alnerel.myaccount.component.model.OpenSourceSoftwareData
import com.alnerel.myaccount.utility.FileStorageHelper
import io.reactivex.Single
import app.option.Option as Optional
import app.option.toOption as toOptional

class OpenSourceSoftwareLoader(
        private val fileProvider: FileStorageHelper,
        private val moshi: Moshi,
        private val resourceProvider: AppResourceProviders
) {
    fun loadOpenSourceSoftware(): Single<Optional<List<OpenSourceSoftwareData>>> {
        return try {
            // Builds a List<OpenSourceSoftwareData> type so Moshi knows the element type, which a
            // plain List class would not tell it.
            val listType = Types.newParameterizedType(List::class.java, OpenSourceSoftwareData::class.java)
            val jsonAdapter = moshi.adapter<List<OpenSourceSoftwareData>>(listType)
            val openSourceFileName = resourceProvider.strings.getOpenSourceSoftwareFileName()
            // use closes the reader even if readText throws.
            val jsonString = fileProvider.openAsset(openSourceFileName)
                    .bufferedReader()
                    .use { it.readText() }
            val openSourceSoftwareList = jsonAdapter.fromJson(jsonString)
            Single.just(openSourceSoftwareList.toOptional())
        } catch (e: Exception) {
            Single.just(Optional.None)
        }
    }
}
