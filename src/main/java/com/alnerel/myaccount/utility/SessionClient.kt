/*
 * Contract for setting a session token, refreshing the session, and supplying an OkHttp Cache.
 */
package com.alnerel.myaccount.utility

import java.io.IOException
import okhttp3.Cache

interface SessionClient {
  fun setToken(newToken: String)
  @Throws(IOException::class)
  fun refreshSession()
  fun getHttpClient(): Cache
}
