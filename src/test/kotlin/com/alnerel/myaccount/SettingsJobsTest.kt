package com.alnerel.myaccount

import android.app.Activity
import android.app.NotificationManager
import android.app.job.JobScheduler
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import backend.BackendStandIn
import com.alnerel.myaccount.SignedInApp.click
import com.alnerel.myaccount.SignedInApp.find
import com.alnerel.myaccount.SignedInApp.next
import com.alnerel.myaccount.SignedInApp.open
import com.alnerel.myaccount.notifications.NotificationSubscriptionStore
import com.alnerel.myaccount.notifications.PushNotificationSubscriptionService
import com.alnerel.myaccount.notifications.XmFirebaseMessagingService
import com.alnerel.myaccount.settings.OpenSourceSoftwareActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.messaging.RemoteMessage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Settings (J31), notification preferences (J32) and push notifications (J33), after sign-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1600dp")
class SettingsJobsTest {

    private lateinit var backend: BackendStandIn
    /**
     * The tabs activity from sign-in, used as the start for menus, waits and intents.
     */
    private lateinit var main: MainActivity
    private val app = ApplicationProvider.getApplicationContext<MyAccountApplication>()

    @Before
    fun signIn() {
        backend = SignedInApp.startBackend()
        main = SignedInApp.signIn()
    }

    @After
    fun stop() = SignedInApp.stopBackend(backend)

    /** The settings screen, from the options menu of the tabs. */
    private fun settings(): Activity {
        // The menu click queues the start of settings, which `next` then takes.
        shadowOf(main).clickMenuItem(R.id.settings)
        // Waits for the Legal row so the list has loaded before a row is clicked.
        return open(next(main)).also { settings -> SignedInApp.waitForTexts(settings) { app.getString(R.string.legal) in it } }
    }

    /**
     * The casts throw if the key is missing, because a null cannot be cast to Map.
     */
    private fun api(key: String) = (backend.data()["api"] as Map<*, *>)[key] as Map<*, *>

    @Test
    fun settingsShowTheAccountAndAContactInfoChangeIsWhatTheNextOpenShows() {
        val settings = settings()
        // Reads the texts once without waiting, so the settings list has to be loaded already,
        // which `settings()` waited for.
        assertTrue(SignedInApp.texts(settings.window.decorView).containsAll(listOf("Settings", "Account number: 8499 1000 2000 3000")))
        val contact = open(click(settings, app.getString(R.string.contact_info)))
        SignedInApp.waitForTexts(contact) { "alex@example.test" in it }
        // The EditText is looked for inside the edit_email view, so it is found there or is
        // edit_email itself.
        val email = find(contact.findViewById(R.id.edit_email)) { it is EditText } as EditText
        // A malformed address is refused by the screen: nothing is sent.
        email.setText("alex@")
        click(contact, "Save")
        assertEquals("alex@example.test", (api("accountInfo")["notificationContacts"] as Map<*, *>)["email"])
        email.setText("alex.rivera@example.test")
        click(contact, "Save")
        SignedInApp.waitForTexts(contact) { app.getString(R.string.contact_info_change_successful) in it }
        assertEquals("alex.rivera@example.test", (api("accountInfo")["notificationContacts"] as Map<*, *>)["email"])
        // Back to Settings by the up arrow of the screen's bar.
        find(contact.window.decorView) { it.contentDescription == "Navigate up" }!!.performClick()
        // The up arrow finishes the screen.
        assertTrue(contact.isFinishing)
        val again = open(click(settings, app.getString(R.string.contact_info)))
        assertTrue("alex.rivera@example.test" in SignedInApp.waitForTexts(again) { "alex.rivera@example.test" in it })
    }

    @Test
    fun legalShowsItsLinksAndTheAppVersionAndTheLicencesListTheSoftware() {
        val legal = open(click(settings(), app.getString(R.string.legal)))
        val shown = SignedInApp.waitForTexts(legal) { "© 2025 Alnerel" in it }
        // Checks a link label and the version text shown on the legal screen.
        assertTrue(shown.toString(), "Customer agreement" in shown && "2.50.0" in shown)
        assertEquals("${backend.baseUrl()}/web/privacyPolicy", click(legal, "Privacy policy")?.dataString)
        // The licences screen, started as IntentNavigator.openOpenSourceSoftware starts it.
        val licences = open(Intent(main, OpenSourceSoftwareActivity::class.java))
        val listed = SignedInApp.waitForTexts(licences) { "OkHttp" in it }
        // Each listed library shows its name, version and licence.
        assertTrue(listed.toString(), listOf("OkHttp", "3.14.9", "Apache License 2.0").all { it in listed })
    }

    @Test
    fun aPreferenceTurnedOffIsSavedAndStaysOffOnTheNextOpen() {
        val settings = settings()
        // Declared lateinit, because it is assigned inside the lambda.
        lateinit var preferences: Activity
        // The screen is opened while device-1 is the device's token, so the preferences load for
        // device-1.
        SignedInApp.withDeviceToken("device-1") { preferences = open(click(settings, app.getString(R.string.push_notifications))) }
        SignedInApp.waitForTexts(preferences) { "Promotions" in it }
        val promotions = toggle(preferences, "Promotions")
        // Promotions starts on.
        assertTrue(promotions.isChecked)
        promotions.performClick()
        SignedInApp.waitForTexts(preferences) { promotionsStatus("device-1") == false }
        assertEquals(false, promotionsStatus("device-1"))
        preferences.finish()
        val again = open(click(settings, app.getString(R.string.push_notifications)))
        SignedInApp.waitForTexts(again) { "Promotions" in it }
        // The stored off value is shown on the next open.
        assertFalse(toggle(again, "Promotions").isChecked)
    }

    @Test
    fun aFailedSaveKeepsThePreferenceSavedBeforeIt() {
        val settings = settings()
        lateinit var preferences: Activity
        SignedInApp.withDeviceToken("device-1") { preferences = open(click(settings, app.getString(R.string.push_notifications))) }
        SignedInApp.waitForTexts(preferences) { "Promotions" in it }
        toggle(preferences, "Promotions").performClick()
        // The first save has to be stored before the failure is set, so it counts as saved.
        SignedInApp.waitForTexts(preferences) { promotionsStatus("device-1") == false }
        (backend.data()["failures"] as MutableMap<String, Any>)["notificationSubscriptions"] = mapOf("status" to 500, "body" to emptyMap<String, Any>())
        // This save gets the 500 set above.
        toggle(preferences, "Usage").performClick()
        // The failure message is shown on the screen.
        SignedInApp.waitForTexts(preferences) { app.getString(R.string.notification_post_fail_msg) in it }
        // Promotions keeps the value saved before, off, instead of going back to on.
        assertFalse(toggle(preferences, "Promotions").isChecked)
    }

    @Test
    fun aTokenMoveThatFailsIsTriedAgainOnTheNextOpen() {
        // The device's earlier token has a subscription with Promotions off, and a new token is marked for the move.
        (api("notificationSubscriptions") as MutableMap<String, Any>)["device-1"] = mapOf("type" to "ANDROID",
            "preferences" to listOf("BILLING", "ORDER", "PROMOTIONS", "USE").map { mapOf("category" to it, "status" to (it != "PROMOTIONS")) })
        // The local store holds device-1 as the registered token and marks a subscription move as
        // needed.
        NotificationSubscriptionStore(app.getSharedPreferences("FirebaseSharedPrefs", Context.MODE_PRIVATE))
            .apply { setFirebaseInstanceIdToken("device-1"); setRefreshSubscription(true) }
        val failures = backend.data()["failures"] as MutableMap<String, Any>
        // Every subscription call now fails with 500.
        failures["notificationSubscriptions"] = mapOf("status" to 500, "body" to emptyMap<String, Any>())
        val settings = settings()
        lateinit var preferences: Activity
        // Opened with a new token, the screen tries the move from device-1 to device-2, and that
        // move fails.
        SignedInApp.withDeviceToken("device-2") { preferences = open(click(settings, app.getString(R.string.push_notifications))) }
        // The move's failure shows the full-screen error.
        SignedInApp.waitForTexts(preferences) { app.getString(R.string.full_screen_error_title_resident) in it }
        // The failure is removed, so the next open's attempt can succeed.
        failures.remove("notificationSubscriptions")
        preferences.finish()
        // Opening again tries the move again, because it failed the first time.
        val again = open(click(settings, app.getString(R.string.push_notifications)))
        SignedInApp.waitForTexts(again) { "Promotions" in it }
        // The new token's subscription carries over the Promotions off of device-1.
        assertEquals(false, promotionsStatus("device-2"))
        assertFalse(toggle(again, "Promotions").isChecked)
    }

    @Test
    fun aNewTokenIsRegisteredAndAMessagePostsANotificationThatOpensItsScreen() {
        // The platform hands the app a new token, then runs the job that the app scheduled for it.
        newToken("device-2")
        SignedInApp.waitForTexts(main) { promotionsStatus("device-2") != null }
        // A first registration has Promotions on.
        assertEquals(true, promotionsStatus("device-2"))
        // The token changes again: the subscription moves to the new one.
        newToken("device-3")
        SignedInApp.waitForTexts(main) { promotionsStatus("device-3") != null }
        // The move keeps Promotions on for device-3.
        assertEquals(true, promotionsStatus("device-3"))
        // The old token's subscription is gone after the move.
        assertEquals(null, promotionsStatus("device-2"))
        // Firebase delivers a data message.
        Robolectric.buildService(XmFirebaseMessagingService::class.java).create().get().onMessageReceived(RemoteMessage(Bundle().apply {
            // The data message carries title, body and actionUri keys.
            putString("title", "Your bill is ready")
            putString("body", "Your balance is \$96.66.")
            putString("actionUri", "mcx://billing/landing")
        }))
        // `single` throws unless exactly one notification was posted.
        val posted = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        // android.title and android.text are the keys under which the platform stores a
        // notification's title and text.
        assertEquals("Your bill is ready", posted.extras.getString("android.title"))
        assertEquals("Your balance is \$96.66.", posted.extras.getString("android.text"))
        // A tap opens the tabs on Billing, through MainActivity.
        val tap = shadowOf(posted.contentIntent).savedIntent
        // The tap intent is aimed at MainActivity, which opens the link's tab.
        assertEquals(MainActivity::class.java.name, tap.component?.className)
        val opened = Robolectric.buildActivity(MainActivity::class.java, tap).setup().get()
        // Waits until the navigation shows Billing as the selected tab.
        SignedInApp.waitForTexts(opened) { opened.findViewById<BottomNavigationView>(R.id.navigation).selectedItemId == R.id.billing_tab }
        assertEquals(R.id.billing_tab, opened.findViewById<BottomNavigationView>(R.id.navigation).selectedItemId)
    }

    private fun newToken(token: String) {
        // The token callback and the job both run while this token is the device's token.
        SignedInApp.withDeviceToken(token) {
            Robolectric.buildService(XmFirebaseMessagingService::class.java).create().get().onNewToken(token)
            // The new token has to schedule the job with id 3300.
            assertTrue(app.getSystemService(JobScheduler::class.java).allPendingJobs.any { it.id == 3300 })
            // Runs the job directly, with null job parameters.
            Robolectric.buildService(PushNotificationSubscriptionService::class.java).create().get().onStartJob(null)
        }
        // The job ends by keeping the token it registered, which the next token's job reads.
        val kept = NotificationSubscriptionStore(app.getSharedPreferences("FirebaseSharedPrefs", Context.MODE_PRIVATE))
        // Waits until the job has stored the token, so the next call to `newToken` sees it as the
        // earlier token.
        SignedInApp.waitForTexts(main) { kept.getFirebaseInstanceIdToken() == token }
    }

    /** The stand-in's PROMOTIONS status for the device [token], or null while it has no subscription. */
    private fun promotionsStatus(token: String): Boolean? =
        ((api("notificationSubscriptions")[token] as? Map<*, *>)?.get("preferences") as? List<*>)
            ?.map { it as Map<*, *> }?.firstOrNull { it["category"] == "PROMOTIONS" }?.get("status") as Boolean?

    /** The switch in the row that shows [title]. */
    private fun toggle(activity: Activity, title: String): CompoundButton {
        // Finds the TextView whose text equals the title.
        val label = find(activity.window.decorView) { it is TextView && it.text.toString() == title }
        // The `!!` throws if no label is found; the switch is then looked for in the label's
        // parent row.
        return find(label!!.parent as View) { it is CompoundButton } as CompoundButton
    }
}
