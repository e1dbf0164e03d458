package com.comcast.aiq.xa.callbacks

import com.comcast.aiq.xa.callback.XaCallbacks
import com.comcast.aiq.xa.model.XaResponse
import com.squareup.moshi.Moshi

class MoshiXaCallbacks(private val moshi: Moshi) : XaCallbacks {

    override fun parseResponse(json: String): XaResponse? = XaResponse.jsonAdapter(moshi).fromJson(json)
}
