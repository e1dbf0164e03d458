/*
 * Holds the signed-in user's id, type and auth time next to an AppAuth AuthState. Assigning
 * authState decodes the ID token's JSON payload and, when that works, overwrites the three fields
 * from its claims. The constructor's authState argument bypasses the setter, so fields passed in
 * are kept as given.
 */
package com.alnerel.myaccount.user

import android.util.Base64
import com.squareup.moshi.Json
import com.squareup.moshi.Moshi
import json.AppJsonAdapterFactory
import logging.Logger
import net.openid.appauth.AuthState
import java.nio.charset.Charset

class UserSettings(
    var userGuid: String? = null,
    var userType: String? = TYPE_RESIDENTIAL,
    var authTime: Int? = 0,
    authState: AuthState? = null
) {

    var authState: AuthState? = authState
        set(value) {
            // A token that is missing or fails to decode leaves the fields untouched. A missing
            // user_type falls back to Residential, but a missing auth_time sets authTime to null.
            retrieveUserData(value?.idToken)?.let {
                this.userGuid = it.userGuid
                this.userType = it.userType ?: TYPE_RESIDENTIAL
                this.authTime = it.authTime
            }

            field = value
        }

    private fun retrieveUserData(idToken: String?): UserData? {
        try {
            // Takes the middle dot-separated segment, so "a.b.c" yields "b". It is then decoded as
            // unpadded URL-safe Base64, and bad input is logged and gives null.
            val dataString = idToken?.split(".")?.getOrNull(1)?.let {
                val decodedToken = Base64.decode(it.toByteArray(), Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)
                String(decodedToken, Charset.forName("UTF-8"))
            }

            return dataString?.let {
                Moshi.Builder()
                    .add(AppJsonAdapterFactory())
                    .build()
                    .adapter(UserData::class.java)
                    .fromJson(dataString)
            }
        } catch (ex: IllegalArgumentException) {
            Logger.error("Error while decoding. ${ex.message}")
        }
        return null
    }

    private data class UserData(
        @Json(name = "tid")
        val userGuid: String?,
        @Json(name = "user_type")
        val userType: String?,
        @Json(name = "auth_time")
        val authTime: Int?
    )

    companion object {
        const val TYPE_COMMERCIAL = "Commercial"
        const val TYPE_RESIDENTIAL = "Residential"
    }
}
