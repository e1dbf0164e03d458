/*
 * KeyValueStore over Android SharedPreferences.
 */
package com.comcast.aiq.xa.storage

import android.content.SharedPreferences

class SharedPrefsStore(private val preferences: SharedPreferences) : KeyValueStore {

    override fun getBoolean(key: String, defaultValue: Boolean) = preferences.getBoolean(key, defaultValue)

    override fun putBoolean(key: String, value: Boolean) {
        // apply() updates memory at once and writes to disk in the background, so a following read
        // already sees the value.
        preferences.edit().putBoolean(key, value).apply()
    }
}
