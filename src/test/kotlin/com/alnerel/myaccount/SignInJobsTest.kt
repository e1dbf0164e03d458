package com.alnerel.myaccount

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import backend.BackendStandIn
import com.alnerel.myaccount.activity.ForceUpgradeActivity
import com.alnerel.myaccount.service.ResetService
import com.alnerel.myaccount.settings.AccountSettingsActivity
import com.alnerel.myaccount.widget.XmBottomNavigationView
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import java.time.Duration
import java.time.Instant
import java.time.temporal.ChronoUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Sign in, sign out and the gates that send a user elsewhere (force upgrade, maintenance, forced sign-out). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class SignInJobsTest {

    private lateinit var backend: BackendStandIn
    /**
     * The application context, whose shadow records each activity the app starts; started and the
     * waits read it.
     */
    private val app = ApplicationProvider.getApplicationContext<MyAccountApplication>()

    @Before
    fun start() {
        backend = SignedInApp.startBackend()
    }

    @After
    fun stop() = SignedInApp.stopBackend(backend)

    /**
     * Walks backend.data() down the nested maps, one key at a time, and returns the last map
     * reached, which is live. For example, data("api", "accountInfo") returns
     * data["api"]["accountInfo"]. A missing key throws through !!, a node that is not a map fails
     * the cast, and with no keys the root map comes back.
     */
    @Suppress("UNCHECKED_CAST")
    private fun data(vararg path: String) = path.fold(backend.data() as Any) { node, key -> (node as Map<String, Any>)[key]!! } as MutableMap<String, Any?>

    /** The activity of [type] that the app started, set up. */
    private fun <T : android.app.Activity> started(type: Class<T>): T {
        // Drains every intent started so far, so intents for other screens drained here are gone
        // for later calls.
        val intents = generateSequence { shadowOf(app).nextStartedActivity }.toList()
        // Takes the last intent for the type, so a screen requested twice is built from its latest
        // intent.
        val intent = intents.lastOrNull { it.component?.className == type.name }
        assertTrue("${type.simpleName} among $intents", intent != null)
        // setup takes the activity through create, start, postCreate and resume, as Android does
        // when it shows the screen.
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    @Test
    fun signInEndsOnTheTabs() {
        val main = SignedInApp.signIn()
        val menu = main.findViewById<XmBottomNavigationView>(R.id.navigation).menu
        // Titles are read in menu order, so the assertion also checks the tab order.
        val tabs = (0 until menu.size()).map { menu.getItem(it).title.toString() }
        assertEquals(listOf("Activity", "Billing", "Devices", "Support"), tabs)
        assertTrue("the provider issued tokens", data("signIn", "refreshTokens").isNotEmpty())
    }

    @Test
    fun aSecondaryUserIsStoppedAtSignIn() {
        // Set before authorize, so the account request made during sign-in gets this 403 and its
        // NON_PRIMARY_USER code.
        data("failures")["accountInfo"] = mapOf("status" to 403, "body" to mapOf("code" to "NON_PRIMARY_USER", "message" to "Forbidden", "description" to "Not the primary account holder"))
        // authorize rather than signIn, because sign-in does not finish here and signIn's check
        // would fail.
        val ftue = SignedInApp.authorize().get()
        assertTrue(SignedInApp.texts(ftue.window.decorView).containsAll(listOf("Only the primary account holder can use this app", "Sign in with another account")))
    }

    @Test
    fun aNonSubscriberIsStoppedAtSignIn() {
        data("api", "accountInfo")["state"] = "NOT_SUBSCRIBED"
        val ftue = SignedInApp.authorize().get()
        assertTrue("We couldn't find a mobile account" in SignedInApp.texts(ftue.window.decorView))
    }

    @Test
    fun signOutFromSettingsReturnsToSignIn() {
        // The subscription is stored under the same id that withDeviceToken hands the app, so
        // sign-out has one to delete.
        data("api", "notificationSubscriptions")["device-1"] = mapOf("enabled" to true)
        signOutFromSettings(SignedInApp.signIn())
        assertTrue("the push subscription is deleted", data("api", "notificationSubscriptions").isEmpty())
        // Sign-out restarts MainActivity; building it makes it start the sign-in screen, which the
        // next started call picks up.
        started(MainActivity::class.java)
        assertTrue(SignedInApp.waitForTexts(started(FtueActivity::class.java)) { "Sign in" in it }.contains("Sign in"))
    }

    @Test
    fun signOutReturnsToSignInWhenThePushUnsubscribeFails() {
        val main = SignedInApp.signIn()
        // Set after signIn so that sign-in itself is unaffected and only the unsubscribe during
        // sign-out gets the 500.
        data("failures")["notificationSubscriptions"] = mapOf("status" to 500, "body" to mapOf("code" to "SERVER_ERROR"))
        signOutFromSettings(main)
        started(MainActivity::class.java)
        assertTrue(SignedInApp.waitForTexts(started(FtueActivity::class.java)) { "Sign in" in it }.contains("Sign in"))
    }

    /** Taps Sign out in Settings and runs the reset job that the tap scheduled, as the job scheduler runs it, until it starts a screen. */
    private fun signOutFromSettings(main: android.app.Activity) {
        // Fires the activity's options-menu handler for the Settings item.
        shadowOf(main).clickMenuItem(R.id.settings)
        val settings = started(AccountSettingsActivity::class.java)
        SignedInApp.waitForTexts(settings) { "Sign out" in it }
        settings.findViewById<TextView>(R.id.sign_out_button).performClick()
        // The reset job is built and started here, with null job parameters; withDeviceToken
        // answers the device-token request the job makes.
        SignedInApp.withDeviceToken("device-1") { Robolectric.buildService(ResetService::class.java).create().get().onStartJob(null) }
        // The predicate ignores the texts and only waits for a started screen; if none comes after
        // 300 tries, the following started call fails.
        SignedInApp.waitForTexts(settings) { shadowOf(app).peekNextStartedActivity() != null }
    }

    @Test
    fun anApiAnswering426ShowsTheUpgradeScreen() {
        // Set before signIn, so the first accountSummary request already gets the 426.
        data("failures")["accountSummary"] = mapOf("status" to 426, "body" to mapOf("code" to "DEPRECATED_API"))
        val main = SignedInApp.signIn()
        // The text is read from MainActivity's own views; no other activity is built for it.
        assertTrue(SignedInApp.waitForTexts(main) { "Update required" in it }.contains("Update required"))
    }

    @Test
    fun upgradeRequiredOpensTheForceUpgradeScreen() {
        val main = SignedInApp.signIn()
        // commit, unlike apply, has written the flag by the time it returns, before the resume
        // that makes the app check again.
        app.getSharedPreferences(FirebaseRemoteConfig.SOURCE, Context.MODE_PRIVATE).edit().putString("upgrade_required", "true").commit()
        SignedInApp.leaveAndComeBack()
        SignedInApp.waitForTexts(main) { shadowOf(app).peekNextStartedActivity() != null }
        val upgrade = started(ForceUpgradeActivity::class.java)
        // Waits for the description, then checks that the title shows beside it.
        val texts = SignedInApp.waitForTexts(upgrade) { "Please update the app to keep using it." in it }
        assertTrue(texts.toString(), "Update required" in texts)
    }

    @Test
    fun aMaintenanceWindowOpensTheMaintenanceScreen() {
        val main = SignedInApp.signIn()
        // Truncated to whole seconds so toString gives ISO-8601 strings without a fraction; the
        // window runs from an hour before now to an hour after, so now falls inside it.
        val now = Instant.now().truncatedTo(ChronoUnit.SECONDS)
        data("api", "sessionConfig", "maintenance", "android", "app").putAll(
            mapOf("startTime" to now.minus(Duration.ofHours(1)).toString(), "endTime" to now.plus(Duration.ofHours(1)).toString()))
        SignedInApp.leaveAndComeBack()
        SignedInApp.waitForTexts(main) { shadowOf(app).peekNextStartedActivity() != null }
        val maintenance = started(MaintenanceActivity::class.java)
        assertTrue(SignedInApp.waitForTexts(maintenance) { "We're making improvements" in it }.contains("We're making improvements"))
    }

    @Test
    fun aTabInMaintenanceShowsItsMaintenanceText() {
        @Suppress("UNCHECKED_CAST")
        (data("api", "sessionConfig", "maintenance", "android")["tabs"] as List<MutableMap<String, Any?>>).single { it["tag"] == "BILLING" }["inMaintenance"] = true
        val main = SignedInApp.signIn()
        main.findViewById<View>(R.id.billing_tab).performClick()
        // Waits on the card's title, then checks its body text.
        assertTrue(SignedInApp.waitForTexts(main) { "Billing is getting an update" in it }.contains("Your bills and payments will be back soon. Autopay still runs as usual."))
    }

    @Test
    fun aRefusedTokenRefreshSignsOut() {
        // With expiresIn at 0, the tokens from sign-in are meant to lapse at once, so a request
        // after coming back needs a refresh.
        data("signIn")["expiresIn"] = 0
        val main = SignedInApp.signIn()
        // The provider revokes the session: its refresh tokens are no longer valid.
        data("signIn", "refreshTokens").clear()
        SignedInApp.leaveAndComeBack()
        SignedInApp.waitForTexts(main) { shadowOf(app).peekNextStartedActivity() != null }
        // Whichever request meets the refusal first signs out: the resume itself opens sign-in, or the refresh restarts the app.
        val intents = generateSequence { shadowOf(app).nextStartedActivity }.toList()
        // If no sign-in intent was drained, MainActivity is built from its latest intent so that
        // it starts sign-in itself; last throws if neither kind of intent was started.
        val signIn = intents.lastOrNull { it.component?.className == FtueActivity::class.java.name } ?: run {
            Robolectric.buildActivity(MainActivity::class.java, intents.last { it.component?.className == MainActivity::class.java.name }).setup()
            shadowOf(app).nextStartedActivity
        }
        val ftue = Robolectric.buildActivity(FtueActivity::class.java, signIn).setup().get()
        assertTrue(SignedInApp.waitForTexts(ftue) { "Sign in" in it }.contains("Sign in"))
    }
}
