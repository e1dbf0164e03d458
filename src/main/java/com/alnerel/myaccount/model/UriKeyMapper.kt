package com.alnerel.myaccount.model

import com.alnerel.myaccount.utility.getValueOrThrow
import i9.g_2

class UriKeyMapper(private val uriKey: String) : g_2<Map<String, String>, String> {

    /**
     * Returns the value stored under uriKey; no fallback is supplied here.
     */
    override fun apply(homepage: Map<String, String>): String {
        return homepage.getValueOrThrow(uriKey)
    }
}
