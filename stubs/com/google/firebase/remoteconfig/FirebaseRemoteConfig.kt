// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config, which the registry does not
// serve), written from its one caller, com.alnerel.myaccount.config.FbRemoteConfig: only the members it calls.
// The defaults come from the XML resource the app gives (<defaultsMap><entry><key/><value/></entry>...).
// fetch() takes the server-side values from the app's "firebase_remote_config" SharedPreferences (a test
// or a run sets them there; there is no network), and activate() makes the fetched values the active ones.
package com.google.firebase.remoteconfig

import android.content.Context
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.Firebase
import com.google.firebase.FirebaseApp
import org.xmlpull.v1.XmlPullParser

class FirebaseRemoteConfig private constructor(private val context: Context) {
    private val defaults = HashMap<String, String>()
    private val active = HashMap<String, String>()
    private var fetched: Map<String, String>? = null
    private var lastFetchMillis = 0L
    private var settings = FirebaseRemoteConfigSettings.Builder().build()

    @Synchronized
    fun setDefaultsAsync(resourceId: Int): Task<Void?> {
        val parser = context.resources.getXml(resourceId)
        var tag: String? = null
        var key: String? = null
        var value: String? = null
        while (parser.eventType != XmlPullParser.END_DOCUMENT) {
            when (parser.eventType) {
                XmlPullParser.START_TAG -> tag = parser.name
                XmlPullParser.TEXT -> if (tag == "key") key = parser.text else if (tag == "value") value = parser.text
                XmlPullParser.END_TAG -> {
                    if (parser.name == "entry" && key != null) defaults[key!!.trim()] = value?.trim() ?: ""
                    if (parser.name == "entry") { key = null; value = null }
                    tag = null
                }
            }
            parser.next()
        }
        parser.close()
        return Tasks.forResult(null)
    }

    @Synchronized
    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void?> {
        this.settings = settings
        return Tasks.forResult(null)
    }

    /** Values fetched less than minimumFetchIntervalInSeconds ago are kept, as the real library does. */
    @Synchronized
    fun fetch(minimumFetchIntervalInSeconds: Long): Task<Void?> {
        val now = System.currentTimeMillis()
        if (fetched == null || now - lastFetchMillis >= minimumFetchIntervalInSeconds * 1000) {
            fetched = context.getSharedPreferences(SOURCE, Context.MODE_PRIVATE).all
                .mapValues { it.value.toString() }
            lastFetchMillis = now
        }
        return Tasks.forResult(null)
    }

    /** Completes with true when fetched values were made active, false when there were none. */
    @Synchronized
    fun activate(): Task<Boolean> {
        val values = fetched ?: return Tasks.forResult(false)
        active.clear()
        active.putAll(values)
        return Tasks.forResult(true)
    }

    @Synchronized
    fun getValue(key: String): FirebaseRemoteConfigValue = when {
        active.containsKey(key) -> FirebaseRemoteConfigValue(active[key], VALUE_SOURCE_REMOTE)
        defaults.containsKey(key) -> FirebaseRemoteConfigValue(defaults[key], VALUE_SOURCE_DEFAULT)
        else -> FirebaseRemoteConfigValue(null, VALUE_SOURCE_STATIC)
    }

    fun getBoolean(key: String): Boolean = getValue(key).asBoolean()
    fun getLong(key: String): Long = getValue(key).asLong()
    fun getString(key: String): String = getValue(key).asString()

    companion object {
        const val VALUE_SOURCE_STATIC = 0
        const val VALUE_SOURCE_DEFAULT = 1
        const val VALUE_SOURCE_REMOTE = 2
        const val DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS = 12 * 60 * 60L
        /** The SharedPreferences file that holds the "server" values fetch() reads. */
        const val SOURCE = "firebase_remote_config"
        private var instance: FirebaseRemoteConfig? = null
        private var app: FirebaseApp? = null

        /** One instance per FirebaseApp, as the library's component gives it. */
        @JvmStatic
        @Synchronized
        fun getInstance(): FirebaseRemoteConfig {
            val current = FirebaseApp.getInstance()
            if (app !== current) instance = FirebaseRemoteConfig(current.applicationContext).also { app = current }
            return instance!!
        }
    }
}

class FirebaseRemoteConfigValue internal constructor(private val value: String?, val source: Int) {
    fun asString(): String = value ?: ""

    fun asLong(): Long {
        if (value == null) return 0L
        return value.trim().toLongOrNull() ?: throw IllegalArgumentException("[Value: $value] cannot be converted to a long.")
    }

    fun asBoolean(): Boolean {
        if (value == null) return false
        return when (value.trim().lowercase()) {
            "1", "true", "t", "yes", "y", "on" -> true
            "0", "false", "f", "no", "n", "off", "" -> false
            else -> throw IllegalArgumentException("[Value: $value] cannot be interpreted as a boolean.")
        }
    }
}

class FirebaseRemoteConfigSettings private constructor(val minimumFetchIntervalInSeconds: Long) {
    class Builder {
        private var minimumFetchIntervalInSeconds = FirebaseRemoteConfig.DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS

        fun setMinimumFetchIntervalInSeconds(duration: Long): Builder {
            require(duration >= 0) { "Minimum interval between fetches has to be a non-negative number." }
            minimumFetchIntervalInSeconds = duration
            return this
        }

        fun build() = FirebaseRemoteConfigSettings(minimumFetchIntervalInSeconds)
    }
}

/** Firebase.remoteConfig, as the library's Kotlin extensions spell it. */
val Firebase.remoteConfig: FirebaseRemoteConfig
    get() = FirebaseRemoteConfig.getInstance()

fun remoteConfigSettings(init: FirebaseRemoteConfigSettings.Builder.() -> Unit): FirebaseRemoteConfigSettings =
    FirebaseRemoteConfigSettings.Builder().apply(init).build()
