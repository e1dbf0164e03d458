/*
 * Holds one OkHttp disk cache in the app's cache directory and lets callers evict entries by url
 * substring or clear them all, handing out the same Cache through getHttpClient.
 */
package com.alnerel.myaccount.utility

import android.content.Context
import app.config.AppConfiguration
import okhttp3.Cache
import java.io.IOException

class HttpCacheManager(context: Context, appConfiguration: AppConfiguration) : SessionClient
{
    private val cache: Cache

    init
    {
        val cacheSize = appConfiguration.cacheSize
        // Cache takes its maximum size in bytes, so the configured cacheSize is read as bytes.
        cache = Cache(context.cacheDir, cacheSize.toLong())
    }

    // Removes every cached response whose url contains the given url
    override fun setToken(url: String)
    {
        val cacheIterator = getHttpClient().urls()

        while (cacheIterator.hasNext())
        {
            // This is a substring match, so a short url can evict many entries.
            if (cacheIterator.next().contains(url))
                cacheIterator.remove()
        }
    }

    // Removes every cached response
    @Throws(IOException::class)
    override fun refreshSession()
    {
        val cacheIterator = getHttpClient().urls()

        while (cacheIterator.hasNext())
        {
            cacheIterator.next()
            cacheIterator.remove()
        }
    }

    override fun getHttpClient(): Cache
    {
        return cache
    }

}
