@file:JvmName("NetworkConnectionUtilityKt")

package com.alnerel.myaccount.utility

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build

/**
 * Pre marshmallow, uses activeNetworkInfo.isConnectedOrConnecting.
 *
 * For marshmallow+, uses activeNetwork, checking NET_CAPABILITY_VALIDATED and NET_CAPABILITY_INTERNET. This is
 * either non-null or there is no network available.
 *
 * NET_CAPABILITY_VALIDATED signifies that the network has been verified to have access to the internet.
 *
 * NET_CAPABILITY_INTERNET signifies that the network is set up to reach the internet.
 */
fun Context.isNetworkAvailable(): Boolean {
    // The lazy delegate lives only for this call, so the service is fetched again on every call
    // and never cached between calls.
    val manager by lazy {
        getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    }

    // On M and later this needs both VALIDATED and INTERNET. Earlier versions also count a
    // connection that is still connecting.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        // use active network for android m+
        return manager.activeNetwork?.let { activeNetwork ->
            manager.getNetworkCapabilities(activeNetwork)?.let { capabilities ->
                capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) &&
                        capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            }
        } ?: false
    } else {
        // use deprecated network info for earlier versions
        return manager.activeNetworkInfo?.isConnectedOrConnecting ?: false
    }
}
