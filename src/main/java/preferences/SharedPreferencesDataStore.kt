/*
 * Backs the key-value store with Android SharedPreferences; each write opens an editor and commits
 * it with apply, which updates memory at once and writes to disk in the background.
 */
package preferences

import android.content.SharedPreferences

class SharedPreferencesDataStore(private val sharedPreferences: SharedPreferences) : KeyValueDataStore {

    override fun putBoolean(key: String, value: Boolean) {
        sharedPreferences.edit().putBoolean(key, value).apply()
    }

    override fun putString(key: String, value: String) {
        sharedPreferences.edit().putString(key, value).apply()
    }

    override fun remove(vararg keys: String) {
        // One editor holds all the keys, so every removal lands in a single apply.
        val editor = sharedPreferences.edit()
        keys.forEach { editor.remove(it) }
        editor.apply()
    }

    /**
     * An absent key reads as false, so this never returns null.
     */
    override fun getBoolean(key: String): Boolean? = sharedPreferences.getBoolean(key, false)

    override fun getString(key: String): String? = sharedPreferences.getString(key, null)
}
