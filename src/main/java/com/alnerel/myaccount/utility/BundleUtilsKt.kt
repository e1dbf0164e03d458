/*
 * Copies each Bundle key with its untyped value into a new map.
 */
package com.alnerel.myaccount.utility

import android.os.Bundle

fun Bundle.toMap() : Map<String, Any?> {
    val map : MutableMap<String, Any?> = mutableMapOf()

    for (key in this.keySet()) {
        @Suppress("DEPRECATION") map[key] = this[key]
    }

    return map
}
