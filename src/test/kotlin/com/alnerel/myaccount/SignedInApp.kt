package com.alnerel.myaccount

import android.app.Activity
import android.app.Application
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Binder
import android.os.Looper
import android.os.Message
import android.os.Messenger
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.browser.customtabs.CustomTabsService
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwnerInitializer
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.test.platform.app.InstrumentationRegistry
import backend.BackendStandIn
import com.google.firebase.FirebaseApp
import com.google.firebase.iid.FirebaseInstanceId
import com.squareup.picasso.Picasso
import java.net.HttpURLConnection
import java.net.URL
import java.nio.file.Paths
import java.time.Duration
import net.openid.appauth.AuthorizationManagementActivity
import net.openid.appauth.RedirectUriReceiverActivity
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * What the job tests share: the backend stand-in on its port, an online device, sign-in through the
 * real AppAuth flow against the stand-in (the browser step is the only part played), reading
 * the texts that a screen shows, and what a user does on a screen: tap what shows a text, follow a link, open the screen that follows.
 */
object SignedInApp {

    /** Starts the stand-in with a fresh copy of its data, puts the device online and starts the app's process-start provider. */
    fun startBackend(): BackendStandIn {
        val backend = BackendStandIn.fromFile(Paths.get("stubs/backend/data.json"))
        backend.start(BackendStandIn.DEFAULT_PORT)
        val connectivity = ApplicationProvider.getApplicationContext<Context>().getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        // Android starts the providers that the manifest declares when the process starts; Robolectric doesn't.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer::class.java, "com.alnerel.myaccount.lifecycle-process")
        return backend
    }

    /**
     * Ends a test as the app's process would end: stops the stand-in and drops the process-wide state
     * (Firebase, Picasso, the process lifecycle) that the next test's application sets up afresh.
     */
    fun stopBackend(backend: BackendStandIn) {
        backend.stop()
        FirebaseApp.clearInstancesForTest()
        Picasso::class.java.getDeclaredField("singleton").apply { isAccessible = true }.set(null, null)
        val process = ProcessLifecycleOwner.get()
        mapOf("mRegistry" to LifecycleRegistry(process), "mStartedCounter" to 0, "mResumedCounter" to 0, "mPauseSent" to true, "mStopSent" to true)
            .forEach { (name, value) -> ProcessLifecycleOwner::class.java.getDeclaredField(name).apply { isAccessible = true }.set(process, value) }
    }

    private lateinit var main: ActivityController<MainActivity>

    /** Signs in from the start (MainActivity → FtueActivity → stand-in) and returns MainActivity with its tabs. */
    fun signIn(): MainActivity {
        val ftue = authorize()
        check(ftue.get().isFinishing) { "sign-in did not finish: " + texts(ftue.get().window.decorView) }
        main.pause()
        ftue.pause().stop()
        // The announcements that sign-in opens over the tabs are left unseen.
        shadowOf(ApplicationProvider.getApplicationContext<Application>()).clearNextStartedActivities()
        return main.resume().get()
    }

    /**
     * Plays sign-in from the start through the stand-in's provider and returns the sign-in screen once it has
     * the answer: finishing (signed in) or showing another card (not a customer, not the primary user).
     */
    fun authorize(): ActivityController<FtueActivity> {
        val app = ApplicationProvider.getApplicationContext<MyAccountApplication>()
        installBrowser(app)
        main = Robolectric.buildActivity(MainActivity::class.java).setup()
        val ftue = Robolectric.buildActivity(FtueActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        waitForTexts(ftue.get()) { "Sign in" in it }
        ftue.get().findViewById<View>(R.id.action_primary).performClick()
        val authorization = Robolectric.buildActivity(AuthorizationManagementActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        // The browser's part: open the authorize URL of the Custom Tab and hand its redirect to the app.
        val browser = URL(shadowOf(app).nextStartedActivity.dataString).openConnection() as HttpURLConnection
        browser.instanceFollowRedirects = false
        val redirect = Intent(Intent.ACTION_VIEW, Uri.parse(browser.getHeaderField("Location")))
        Robolectric.buildActivity(RedirectUriReceiverActivity::class.java, redirect).create()
        // Each activity that finishes is also stopped, as Android does once the next one shows.
        authorization.pause().newIntent(shadowOf(app).nextStartedActivity).resume().pause().stop()
        ftue.pause().newIntent(shadowOf(app).nextStartedActivity).resume()
        waitForTexts(ftue.get()) { ftue.get().isFinishing || it.isNotEmpty() && "Sign in" !in it }
        return ftue
    }

    /**
     * Runs [request] on a device with Google Play services, whose part a test plays like the browser's:
     * it answers the device-token request that [request] makes (a broadcast with a reply Messenger) with [token].
     */
    fun withDeviceToken(token: String, request: () -> Unit) {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val gms = "com.google.android.gms"
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = gms
            longVersionCode = 11_000_000
            requestedPermissions = arrayOf("com.google.android.c2dm.permission.SEND")
            requestedPermissionsFlags = intArrayOf(PackageInfo.REQUESTED_PERMISSION_GRANTED)
            applicationInfo = ApplicationInfo().apply { packageName = gms }
        })
        val receiver = ComponentName(gms, "$gms.iid.InstanceIdReceiver")
        shadowOf(app.packageManager).addReceiverIfNotPresent(receiver)
        shadowOf(app.packageManager).addIntentFilterForReceiver(receiver, IntentFilter("com.google.iid.TOKEN_REQUEST"))
        // Firebase forgets the token it kept: its store is process-wide and outlives an earlier test's app.
        FirebaseInstanceId::class.java.getDeclaredField("store").apply { isAccessible = true }.get(null)
            ?.let { store -> store.javaClass.getDeclaredMethod("deleteAll").apply { isAccessible = true }.invoke(store) }
        // Only the request that [request] makes is answered, not one that an earlier token left.
        shadowOf(app).clearBroadcastIntents()
        request()
        var asked: Intent? = null
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            asked = shadowOf(app).broadcastIntents.lastOrNull { it.action == "com.google.iid.TOKEN_REQUEST" }
            if (asked != null) break
            Thread.sleep(50)
        }
        val reply = Intent("com.google.android.c2dm.intent.REGISTRATION").putExtra("registration_id", asked!!.getStringExtra("kid") + ":" + token)
        asked.getParcelableExtra<Messenger>("google.messenger")!!.send(Message.obtain().apply { obj = reply })
    }

    /** The user leaves the signed-in app (Home) and comes back to it. */
    fun leaveAndComeBack(): MainActivity {
        main.pause().stop()
        // The app counts as in the background once its last activity has been stopped for 700 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        return main.restart().resume().get()
    }

    /** A Chrome-like browser with a Custom Tabs service, as the sign-in code and AppAuth look for one. */
    private fun installBrowser(app: Application) {
        val chrome = "com.android.chrome"
        val packages = shadowOf(app.packageManager)
        packages.installPackage(PackageInfo().apply {
            packageName = chrome
            versionName = "120.0"
            signatures = arrayOf(Signature("00"))
            applicationInfo = ApplicationInfo().apply { packageName = chrome }
        })
        val activity = ComponentName(chrome, "$chrome.Main")
        packages.addActivityIfNotPresent(activity)
        packages.addIntentFilterForActivity(activity, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
        packages.addIntentFilterForActivity(activity, IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_DEFAULT); addCategory(Intent.CATEGORY_BROWSABLE); addDataScheme("http"); addDataScheme("https")
        })
        val tabs = ComponentName(chrome, "$chrome.CustomTabsService")
        packages.addServiceIfNotPresent(tabs)
        packages.addIntentFilterForService(tabs, IntentFilter(CustomTabsService.ACTION_CUSTOM_TABS_CONNECTION))
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
            Intent(CustomTabsService.ACTION_CUSTOM_TABS_CONNECTION).setPackage(chrome), tabs, Binder())
    }

    /** Idles the main looper until [done] holds for the texts that [activity] shows, or about 15 s pass (a loaded machine is slow). */
    fun waitForTexts(activity: Activity, done: (List<String>) -> Boolean): List<String> {
        var texts = emptyList<String>()
        for (i in 0 until 300) {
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

    /** [view] and every view under it, in layout order. */
    fun all(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { all(view.getChildAt(it)) } else emptyList()

    fun find(view: View, match: (View) -> Boolean): View? = all(view).firstOrNull(match)

    fun assertShows(activity: Activity, vararg expected: String) {
        val texts = waitForTexts(activity) { it.containsAll(expected.toList()) }
        assertTrue("${expected.toList()} in $texts", texts.containsAll(expected.toList()))
    }

    /**
     * Taps what shows [text] as a finger does (the text, the nearest view around it that takes clicks or, in a list,
     * the row's view that does) and returns the intent that the tap started, if any.
     */
    fun click(activity: Activity, text: String): Intent? {
        waitForTexts(activity) { text in it }
        val shown = all(activity.window.decorView).filter { it is TextView && it.isShown && it.text.toString() == text }
        var view = shown.firstOrNull { it.hasOnClickListeners() } ?: shown.firstOrNull() ?: error("nothing shows \"$text\": " + texts(activity.window.decorView))
        while (!view.hasOnClickListeners() && view.parent is View && view.parent !is RecyclerView) view = view.parent as View
        if (view.parent is RecyclerView) view = all(view).firstOrNull { it.hasOnClickListeners() } ?: view
        check(view.hasOnClickListeners()) { "nothing to click shows \"$text\"" }
        // The screens asked for before (the announcements that sign-in opens) are left unseen.
        while (shadowOf(activity).nextStartedActivity != null) continue
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return next(activity)
    }

    /** The next intent that [activity] started, past the system's permission requests. */
    fun next(activity: Activity): Intent? =
        generateSequence { shadowOf(activity).nextStartedActivity }.firstOrNull { it.action != PackageManager.ACTION_REQUEST_PERMISSIONS }

    /** Starts the screen that [intent] names or else, once the app asks for it (within about 10 s), its next screen, as Android starts it. */
    fun open(intent: Intent? = null): Activity {
        val app = ApplicationProvider.getApplicationContext<Application>()
        var start = intent
        for (i in 0 until 100) {
            if (start != null) break
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            start = generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.component?.packageName == app.packageName }
            if (start == null) Thread.sleep(50)
        }
        checkNotNull(start) { "no screen was started" }
        return Robolectric.buildActivity(Class.forName(start.component!!.className).asSubclass(Activity::class.java), start).setup().get()
    }

    /** A link opened while the signed-in app runs: MainActivity hands it to the deep-link handler, which starts the screen. */
    fun follow(link: String): Activity {
        while (shadowOf(main.get()).nextStartedActivity != null) continue
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(main.get(), Intent(Intent.ACTION_VIEW, Uri.parse(link)))
        return open()
    }

    /** A change request: its start card's [button], then its success card that shows [done]. */
    fun confirm(change: Activity, button: String, done: String) {
        click(change, button)
        assertShows(change, done)
    }
}
