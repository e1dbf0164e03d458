/*
 * Stores announcements as Moshi JSON strings in SharedPreferences, keyed by announcement id.
 * Integer view counts are kept in the same preferences under ids the caller gives. Reads return
 * null for missing or unparsable entries and log any exception. Saves always replace whatever was
 * stored under the id.
 */
package com.alnerel.myaccount.utility

import android.content.SharedPreferences
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.alnerel.myaccount.component.model.AnnouncementDataStore

class AnnouncementStore(moshi: Moshi, private val sharedPreferences: SharedPreferences) {

    private val adapter: JsonAdapter<AnnouncementDataStore> =
        moshi.adapter(AnnouncementDataStore::class.java)

    fun getAnnouncement(announcementId: String): AnnouncementDataStore? {
        return try {
            val objectString = sharedPreferences.getString(announcementId, null)
            objectString?.let { adapter.fromJson(it) }
        } catch (e: Exception) {
            timber.log.Timber.e(e, "Error in fetching AnnouncementDataStore object")
            null
        }
    }

    /**
     * Returns 0 for an id that has no stored count.
     */
    fun getViewCount(id: String) = sharedPreferences.getInt(id, 0)

    /**
     * Reads the current count and then writes it back one higher through apply(), which is
     * asynchronous; for example, 2 becomes 3.
     */
    fun incrementViewCount(id: String) = sharedPreferences.edit()
        .putInt(id, getViewCount(id) + 1)
        .apply()

    // Replaces a readable stored entry; otherwise writes the announcement fresh.
    fun saveAnnouncement(announcementId: String, announcement: AnnouncementDataStore) {
        try {
            // If the stored text fails to parse, it is treated as unreadable and the new
            // announcement is written fresh over it.
            sharedPreferences.getString(announcementId, null)?.let {
                runCatching { adapter.fromJson(it) }.getOrNull()?.let {
                    val editor = sharedPreferences.edit()
                    // Both commits run synchronously from the same editor: the first removes the
                    // key, and the second writes the new JSON.
                    editor.remove(announcementId).commit()
                    editor.putString(announcementId, adapter.toJson(announcement)).commit()
                } ?: sharedPreferences.edit()
                    .putString(announcementId, adapter.toJson(announcement)).commit()
            } ?: sharedPreferences.edit()
                .putString(announcementId, adapter.toJson(announcement)).commit()
        } catch (e: Exception) {
            // Serialization or preference errors are only logged, so the caller gets no sign that
            // a save failed.
            timber.log.Timber.e(e, "Error in serializing AnnouncementStore objects")
        }
    }
}
