package com.comcast.aiq.xa.adapters

import com.comcast.aiq.xa.storage.KeyValueStore

/**
 * Settings kept in the key-value store; a setting never written is off.
 */
class SharedPreferenceAdapter(private val store: KeyValueStore) : PreferenceAdapter {

    override fun isSettingEnabled(key: String) = store.getBoolean(key, false)
}
