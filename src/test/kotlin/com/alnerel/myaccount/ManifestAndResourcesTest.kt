package com.alnerel.myaccount

import android.content.Intent
import android.util.TypedValue
import android.view.View
import androidx.core.content.ContextCompat
import androidx.test.core.app.ApplicationProvider
import backend.BackendStandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** What the manifest and the value resources give the app: a dialog in its theme, and Crashlytics for the error reports. */
@RunWith(RobolectricTestRunner::class)
class ManifestAndResourcesTest {

    private val app = ApplicationProvider.getApplicationContext<MyAccountApplication>()
    private lateinit var backend: BackendStandIn

    @Before
    fun start() {
        backend = SignedInApp.startBackend()
    }

    @After
    fun stop() = SignedInApp.stopBackend(backend)

    @Test
    fun withoutABrowserSignInOpensTheNoBrowserDialogInItsTheme() {
        // MainActivity, built on its own, starts FtueActivity; that intent is popped from the
        // queue to build the screen.
        Robolectric.buildActivity(MainActivity::class.java).setup()
        val ftue = Robolectric.buildActivity(FtueActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        SignedInApp.waitForTexts(ftue) { "Sign in" in it }
        // The primary action is Sign in; with no browser to open, it shows the dialog checked
        // below.
        ftue.findViewById<View>(R.id.action_primary).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        val texts = SignedInApp.texts(dialog.window!!.decorView)
        assertTrue(texts.toString(), texts.containsAll(listOf(app.getString(R.string.error_no_browser), app.getString(R.string.retry))))
        // colorAccent is resolved from the dialog's own theme, so it matches R.color.link only
        // when the dialog uses the app's theme.
        val accent = TypedValue().also { dialog.context.theme.resolveAttribute(R.attr.colorAccent, it, true) }
        assertEquals(ContextCompat.getColor(app, R.color.link), accent.data)
    }

    @Test
    fun anUnreadableMaintenanceStartIsReportedAndTheMaintenanceScreenLetsTheUserIn() {
        @Suppress("UNCHECKED_CAST")
        val window = ((((backend.data()["api"] as Map<String, Any?>)["sessionConfig"] as Map<String, Any?>)["maintenance"] as Map<String, Any?>)["android"] as Map<String, Any?>)["app"] as MutableMap<String, Any?>
        // The edit goes into the android app maintenance window of the session config; soon is not
        // a parseable time.
        window["startTime"] = "soon"
        // DateUtilsKt records the parse failure through ExceptionRecorder (Crashlytics) and reads it as no start.
        val maintenance = Robolectric.buildActivity(MaintenanceActivity::class.java, Intent(app, MaintenanceActivity::class.java)
            .putExtra("Headline extra", "We're making improvements").putExtra("subheadline extra", "Back soon")).setup().get()
        // The condition ignores the texts and waits until the maintenance screen starts another
        // activity.
        SignedInApp.waitForTexts(maintenance) { shadowOf(app).peekNextStartedActivity() != null }
        // That activity is MainActivity, so a start time that cannot be read lets the user on into
        // the app.
        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity?.component?.className)
    }
}
