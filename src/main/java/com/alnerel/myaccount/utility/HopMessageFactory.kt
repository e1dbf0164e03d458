/*
 * Builds JavaScript snippets that dispatch a MessageEvent on window, with a HOP model serialized
 * by Moshi as its data. The init message uses the TokenHolder's token in place of the model's own
 * whenever that token is non-null, so a token stored there before buildInitMessage takes priority.
 * The submit message is serialized exactly as given.
 */
package com.alnerel.myaccount.utility

import com.squareup.moshi.Moshi
import com.alnerel.myaccount.model.HopInit
import com.alnerel.myaccount.model.HopInitJsonAdapter
import com.alnerel.myaccount.model.HopSubmitTemplate
import com.alnerel.myaccount.model.HopSubmitTemplateJsonAdapter

class HopMessageFactory(private val moshi: Moshi, private val hopTokenProvider: TokenHolder) {

    private fun wrapDispatchScript(eventName: String, data: String) =
        "(function (){ window.dispatchEvent(new MessageEvent(\"$eventName\", {data: $data }))})()"

    fun buildInitMessage(hopInit: HopInit): String {
        val jwt = hopTokenProvider.token

        val hopInitAdapter = HopInitJsonAdapter(moshi)
        val dataJson = hopInitAdapter.toJson(
            hopInit.copy(
                token = jwt ?: hopInit.token
            )
        )

        return wrapDispatchScript("initHopApp", dataJson)
    }

    fun buildSubmitMessage(hopSubmitTemplate: HopSubmitTemplate): String =
        HopSubmitTemplateJsonAdapter(moshi).toJson(hopSubmitTemplate)
            .let { wrapDispatchScript("submitHopApp", it) }

    companion object
}
