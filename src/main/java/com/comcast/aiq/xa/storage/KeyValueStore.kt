package com.comcast.aiq.xa.storage

/**
 * Boolean settings of the SDK, by key.
 */
interface KeyValueStore {
    fun getBoolean(key: String, defaultValue: Boolean): Boolean

    fun putBoolean(key: String, value: Boolean)
}
