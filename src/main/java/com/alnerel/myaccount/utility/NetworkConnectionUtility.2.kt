package com.alnerel.myaccount.utility

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build

/**
 * Reports whether the device has a usable network connection. Returns false when there is no
 * active network.
 */
fun Context.isNetworkAvailable(): Boolean {
    val connectivityManager by lazy {
        getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    }
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        val network = connectivityManager.activeNetwork
        val networkCapabilities = network?.let { connectivityManager.getNetworkCapabilities(it) }
        // On API 23 and later, a network counts only if it is both validated and internet-capable.
        networkCapabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) ==
                true && networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    } else {
        val activeNetwork = connectivityManager.activeNetworkInfo
        // On older APIs a network that is still connecting counts as available. Null network info
        // falls through to false.
        activeNetwork?.isConnectedOrConnecting
    } ?: false
}
