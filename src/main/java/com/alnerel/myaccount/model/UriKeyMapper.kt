/*
 * An RxJava Function that picks uriKey's value from the homepage map; a throwing lookup errors the
 * Single that uses it.
 */
package com.alnerel.myaccount.model

import com.alnerel.myaccount.utility.getValueOrThrowException
import io.reactivex.functions.Function

class UriKeyMapper(private val uriKey: String) : Function<Map<String, String>, String> {

    override fun apply(homepage: Map<String, String>): String {
        return homepage.getValueOrThrowException(uriKey)
    }
}
