package com.alnerel.myaccount

import android.app.job.JobScheduler
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import backend.BackendStandIn
import com.alnerel.myaccount.activity.DataDetailsActivity
import com.alnerel.myaccount.activity.MyDataMultiLineActivity
import com.alnerel.myaccount.appwidget.DataWidgetProvider
import com.alnerel.myaccount.service.DataWidgetService
import com.alnerel.myaccount.service.datawidget.DataWidgetRefreshTaskService
import java.time.Instant
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The home-screen data widget, with the test as the launcher that hosts it. */
@RunWith(RobolectricTestRunner::class)
class WidgetJobTest {

    private lateinit var backend: BackendStandIn
    private val app = ApplicationProvider.getApplicationContext<MyAccountApplication>()
    private val widgets = AppWidgetManager.getInstance(app)
    private val widgetId = 7

    @Before
    fun start() {
        backend = SignedInApp.startBackend()
        SignedInApp.signIn()
        // Binds the id to the provider in Robolectric's widget manager, so getViewFor(widgetId)
        // later returns the views the provider pushed for that id.
        shadowOf(widgets).bindAppWidgetId(widgetId, ComponentName(app, DataWidgetProvider::class.java))
    }

    @After
    fun stop() = SignedInApp.stopBackend(backend)

    @Test
    fun anUpdateShowsTheDataUsedWithARowPerLine() {
        val widget = update("12 days left in this cycle")
        assertTrue(texts(widget).containsAll(listOf("12.4", "1.7", "of 3.0 GB", "Cycle ends Jul 14")))
        // The launcher fills the line list from the app's RemoteViewsService.
        val rows = Robolectric.buildService(DataWidgetService::class.java).create().get().onGetViewFactory(Intent(app, DataWidgetService::class.java))
        // Each row is a RemoteViews; applying it to a View lets SignedInApp.texts read its
        // strings, giving one list per account line in the factory's order.
        val shown = (0 until rows.count).map { SignedInApp.texts(rows.getViewAt(it)!!.apply(app, null)) }
        assertEquals(listOf("Alex's phone", "Unlimited", "12.4 GB"), shown[0])
        assertEquals(listOf("Sam's phone", "By the Gig", "1.7 GB"), shown[1])
        // With two lines, a tap opens My Data.
        widget.findViewById<View>(R.id.widget_data_parent_view).performClick()
        // Drains every started activity, since other screens may start too; on failure the message
        // lists them all.
        val started = generateSequence { shadowOf(app).nextStartedActivity }.map { it.component?.className }.toList()
        assertTrue(started.toString(), MyDataMultiLineActivity::class.java.name in started)
    }

    @Test
    fun withOneLineATapOpensThatLinesDetails() {
        @Suppress("UNCHECKED_CAST")
        val groups = ((backend.data()["api"] as Map<String, Any?>)["accountSummary"] as Map<String, Any?>)["planGroups"] as MutableList<Map<String, Any?>>
        groups.removeIf { it["planType"] != "UNLIMITED" }
        update("12.4").findViewById<View>(R.id.widget_data_parent_view).performClick()
        val details = generateSequence { shadowOf(app).nextStartedActivity }.first { it.component?.className == DataDetailsActivity::class.java.name }
        assertEquals("L1" to "(215) 555-0101", details.getStringExtra("lineKey") to details.getStringExtra("lineValue"))
    }

    @Test
    fun inAMaintenanceWindowItSaysSoAndItsRefreshReloads() {
        @Suppress("UNCHECKED_CAST")
        val window = ((((backend.data()["api"] as Map<String, Any?>)["sessionConfig"] as Map<String, Any?>)["maintenance"] as Map<String, Any?>)["android"] as Map<String, Any?>)["app"] as MutableMap<String, Any?>
        // A start an hour back with no end puts the app inside the maintenance window.
        window["startTime"] = Instant.now().minusSeconds(3600).toString()
        val widget = update("The app is under maintenance.")
        // Removed only after the widget has shown the notice, so the refresh that the icon
        // triggers loads the normal data.
        window.remove("startTime")
        widget.findViewById<View>(R.id.data_widget_iv_refresh_view).performClick()
        runRefreshJob("12 days left in this cycle")
    }

    /** The launcher's update broadcast for the widget, then the refresh job that it schedules. */
    private fun update(expected: String): View {
        app.sendBroadcast(Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setComponent(ComponentName(app, DataWidgetProvider::class.java))
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, intArrayOf(widgetId)))
        return runRefreshJob(expected)
    }

    /** The job scheduler's part: runs the scheduled refresh and waits for the widget to show [expected]. */
    private fun runRefreshJob(expected: String): View {
        // Lets the broadcast reach the provider, so that its refresh job is pending before it is
        // looked up.
        shadowOf(Looper.getMainLooper()).idle()
        val job = app.getSystemService(JobScheduler::class.java).allPendingJobs.single { it.service.className == DataWidgetRefreshTaskService::class.java.name }
        // Cancelled so that the scheduler does not run it too; the test then runs the service once
        // itself, with null job parameters.
        app.getSystemService(JobScheduler::class.java).cancel(job.id)
        Robolectric.buildService(DataWidgetRefreshTaskService::class.java).create().get().onStartJob(null)
        // Up to 100 rounds of idling and a 50 ms sleep, about 5 s in all, because the widget may
        // take its new text only after several rounds.
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            val widget = shadowOf(widgets).getViewFor(widgetId)
            if (expected in texts(widget)) return widget
            Thread.sleep(50)
        }
        throw AssertionError("The widget shows " + texts(shadowOf(widgets).getViewFor(widgetId)))
    }

    private fun texts(widget: View?) = widget?.let { SignedInApp.texts(it) }.orEmpty()
}
