package com.alnerel.myaccount

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import backend.BackendStandIn
import java.nio.file.Paths
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * What the job tests share: the backend stand-in on its port, an online device, sign-in through the
 * real AppAuth flow against the stand-in (the browser step is the only part played), and reading
 * the texts that a screen shows.
 */
object SignedInApp {

    /** Starts the stand-in with a fresh copy of its data and puts the device online. */
    fun startBackend(): BackendStandIn {
        val backend = BackendStandIn.fromFile(Paths.get("stubs/backend/data.json"))
        backend.start(BackendStandIn.DEFAULT_PORT)
        val connectivity = ApplicationProvider.getApplicationContext<Context>().getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        return backend
    }

    /** Signs in from the start (MainActivity → FtueActivity → stand-in) and returns MainActivity with its tabs. */
    fun signIn(): MainActivity = TODO("being written by the sign-in helper")

    /** Idles the main looper until [done] holds for the texts that [activity] shows, or about 5 s pass. */
    fun waitForTexts(activity: Activity, done: (List<String>) -> Boolean): List<String> {
        var texts = emptyList<String>()
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            texts = texts(activity.window.decorView)
            if (done(texts)) break
            Thread.sleep(50)
        }
        return texts
    }

    /** The non-blank texts of the visible TextViews under [view], in layout order. */
    fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
