/*
 * Reports whether the device currently has a usable network connection, using the
 * ConnectivityManager fetched lazily from the context. Any case where the manager yields no
 * network or no status counts as offline.
 */
package com.alnerel.myaccount.utility

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build

class NetworkConnectionUtility(val context: Context) {

    private val connectivityManager: ConnectivityManager by lazy {
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    }

    fun isNetworkAvailable(): Boolean {
        var result: Boolean? = null
        // On API 23 and later, the active network must have the INTERNET capability and also be
        // VALIDATED. A network that is connected but not validated reports false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            connectivityManager.activeNetwork?.let {
                connectivityManager.getNetworkCapabilities(it)?.let { capabilities ->
                    result = capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
                            && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                }
            }
        } else {
            // Older APIs use NetworkInfo, where a connection that is still being set up already
            // counts as available.
            result = connectivityManager.activeNetworkInfo?.isConnectedOrConnecting
        }

        return result ?: false
    }

}
