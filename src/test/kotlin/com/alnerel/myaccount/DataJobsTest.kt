package com.alnerel.myaccount

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Spinner
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import androidx.test.platform.app.InstrumentationRegistry
import backend.BackendStandIn
import com.alnerel.myaccount.activity.DataDetailsActivity
import com.alnerel.myaccount.billing.DetailedUsageActivity
import com.alnerel.myaccount.component.model.UsageFilter
import com.github.mikephil.charting.charts.BarChart
import java.time.Duration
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

/** Data usage: My Data, a line's details, past and detailed usage, data saver and video resolution. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class DataJobsTest {

    private lateinit var backend: BackendStandIn
    private lateinit var main: MainActivity
    private val app = ApplicationProvider.getApplicationContext<MyAccountApplication>()

    @Before
    fun start() {
        backend = SignedInApp.startBackend()
        main = SignedInApp.signIn()
    }

    @After
    fun stop() = SignedInApp.stopBackend(backend)

    @Test
    fun myDataShowsTheDataEachLineUsed() {
        val myData = follow("mcx://activity/mydata")
        assertShows(myData, "Alex's phone", "12.4 MB", "Sam's phone", "1.7 MB", "By the Gig 3.0 GB", "1.7 used")
        click(myData, "Sam's phone")
        assertEquals("L2", startNext().intent.getStringExtra("lineKey"))
    }

    @Test
    fun lineDetailsShowItsUsageChartAndPlanOptions() {
        val details = openDetails()
        assertShows(details, "Unlimited plan", "May 15 - Jun 14, 2025", "Plan options", "Plan info", "See plan info")
        // The bars are the line's past cycles as the stand-in has them, in MB.
        val chart = all(details.window.decorView).filterIsInstance<BarChart>().single()
        assertEquals(10444.8f, chart.data!!.yMax)
    }

    @Test
    fun pastUsageListsTheCyclesAndDetailedUsageFiltersItsRows() {
        click(openDetails(), "View past data usage")
        assertShows(startNext(), "May 15 - Jun 14", "Past usage amount: 10.2", "Apr 15 - May 14", "Past usage amount: 8.9")
        // As IntentNavigator.openDetailedUsage starts it from a statement's line.
        val intent = Intent(app, DetailedUsageActivity::class.java).putExtra("statementLineItemKey", "SL-L1-06")
            .putExtra("filter", UsageFilter.DOMESTIC_CALLS.ordinal).putExtra("displayName", "Alex's phone").putExtra("lineValue", "(215) 555-0101")
        val usage = Robolectric.buildActivity(DetailedUsageActivity::class.java, intent).setup().get()
        assertShows(usage, "Usage for Alex's phone", "42 calls", "2155550199")
        val filter = all(usage.window.decorView).filterIsInstance<Spinner>().single()
        filter.setSelection((0 until filter.count).first { filter.getItemAtPosition(it) == "Messages" })
        assertShows(usage, "130 messages", "2155550102")
        assertFalse("2155550199" in SignedInApp.texts(usage.window.decorView))
    }

    @Test
    fun dataSaverAndVideoResolutionChangesShowOnTheLineDetails() {
        // The video resolution switch is offered to level 4 accounts.
        @Suppress("UNCHECKED_CAST")
        ((backend.data()["api"] as MutableMap<String, Any?>)["accountInfo"] as MutableMap<String, Any?>)["level"] = "LEVEL_4"
        val details = openDetails()
        assertShows(details, "Data saver is off", "Video streams in standard definition")
        click(details, "Turn on")
        confirm(startNext(), "Turn on", "Data saver is on.")
        click(details, "Stream in HD")
        // The resolution switch has no confirmation step.
        assertShows(startNext(), "Video resolution changed.")
        assertShows(openDetails(), "Data saver is on", "Turn off", "Video streams in HD")
    }

    /** L1's details, with the extras IntentNavigator.openDataDetails gives them. */
    private fun openDetails(): Activity {
        val intent = Intent(app, DataDetailsActivity::class.java).putExtra("lineKey", "L1").putExtra("lineValue", "(215) 555-0101")
        return Robolectric.buildActivity(DataDetailsActivity::class.java, intent).setup().get()
    }

    private fun follow(link: String): Activity {
        forgetStarted()
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(main, Intent(Intent.ACTION_VIEW, Uri.parse(link)))
        return startNext()
    }

    private fun forgetStarted() {
        while (shadowOf(app).nextStartedActivity != null) continue
    }

    /** Starts the screen that the app last asked for, with the intent it built. */
    private fun startNext(): Activity {
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            val intent = generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.component?.packageName == app.packageName }
            if (intent != null) return Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent).setup().get()
            Thread.sleep(50)
        }
        throw AssertionError("No screen was started")
    }

    /** A change request: its start card's button, then its success card. */
    private fun confirm(change: Activity, button: String, done: String) {
        SignedInApp.waitForTexts(change) { button in it }
        click(change, button)
        assertShows(change, done)
    }

    private fun assertShows(activity: Activity, vararg expected: String) {
        val texts = SignedInApp.waitForTexts(activity) { it.containsAll(expected.toList()) }
        assertTrue("${expected.toList()} in $texts", texts.containsAll(expected.toList()))
    }

    /** Clicks the view that shows [text], or the nearest one around it that takes clicks. */
    private fun click(activity: Activity, text: String) {
        SignedInApp.waitForTexts(activity) { text in it }
        var view: View = all(activity.window.decorView).firstOrNull { it.isShown && it is TextView && it.text.toString() == text }
            ?: throw AssertionError("No \"$text\" in " + SignedInApp.texts(activity.window.decorView))
        forgetStarted()
        while (!view.hasOnClickListeners() && view.parent is View) view = view.parent as View
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun all(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { all(view.getChildAt(it)) } else emptyList()
}
