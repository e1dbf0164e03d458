package com.alnerel.myaccount

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.Spinner
import androidx.test.core.app.ApplicationProvider
import backend.BackendStandIn
import com.alnerel.myaccount.SignedInApp.all
import com.alnerel.myaccount.SignedInApp.assertShows
import com.alnerel.myaccount.SignedInApp.click
import com.alnerel.myaccount.SignedInApp.confirm
import com.alnerel.myaccount.SignedInApp.follow
import com.alnerel.myaccount.SignedInApp.open
import com.alnerel.myaccount.activity.DataDetailsActivity
import com.alnerel.myaccount.view.CircleCard
import com.github.mikephil.charting.charts.BarChart
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Data usage: My Data, a line's details, past and detailed usage, data saver and video resolution. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class DataJobsTest {

    private lateinit var backend: BackendStandIn
    /**
     * Used by openDetails as the context of the intent it builds.
     */
    private val app = ApplicationProvider.getApplicationContext<MyAccountApplication>()

    @Before
    fun start() {
        backend = SignedInApp.startBackend()
        SignedInApp.signIn()
    }

    @After
    fun stop() = SignedInApp.stopBackend(backend)

    @Test
    @Suppress("UNCHECKED_CAST")
    fun myDataShowsTheDataEachLineUsed() {
        // Alex's phone used 2355.2 MB: its row and its details' header show it in GB.
        val groups = ((backend.data()["api"] as Map<String, Any?>)["accountSummary"] as Map<String, Any?>)["planGroups"] as List<Map<String, Any?>>
        (groups[0]["lines"] as List<MutableMap<String, Any?>>)[0]["dataUsage"] = 2355.2
        // The shared bucket is 512 MB over: My Data's header says 0.5 GB.
        (groups[1] as MutableMap<String, Any?>)["dataOverage"] = 512.0
        // The edits above are made before My Data opens, so the screen reads them. At 1024 MB per
        // GB, 2355.2 / 1024 gives the 2.3 GB row and 512 / 1024 the 0.5 GB header.
        val myData = follow("mcx://activity/mydata")
        assertShows(myData, "0.5 GB", "Alex's phone", "2.3 GB", "Sam's phone", "1.7 GB", "By the Gig 3.0 GB", "1.7 used")
        // The screen that this row opens is given the key of that line, L2, as its lineKey extra.
        assertEquals("L2", open(click(myData, "Sam's phone")).intent.getStringExtra("lineKey"))
        assertShows(open(click(myData, "Alex's phone")), "Unlimited plan", "2.3 GB")
    }

    @Test
    fun lineDetailsShowItsUsageChartAndPlanOptions() {
        // With no arguments, openDetails opens line L1.
        val details = openDetails()
        assertShows(details, "Unlimited plan", "May 15 - Jun 14, 2025", "Plan options", "Plan info", "See plan info")
        // The bars are the line's past cycles as the stand-in has them, in MB.
        val chart = all(details.window.decorView).filterIsInstance<BarChart>().single()
        // yMax is the tallest bar. 10444.8 MB is 10.2 × 1024, the cycle that the past usage screen
        // lists as 10.2 GB used.
        assertEquals(10444.8f, chart.data!!.yMax)
        assertShows(open(click(details, "See plan info")), "Unlimited Plus", "Unlimited data, 30 GB before speeds may slow.")
    }

    @Test
    fun lineOptionsOpenTheAddOnTravelAndCallingScreens() {
        val alex = openDetails()
        assertShows(open(click(alex, "HD Pass details")), "Stream in HD for $3 a day.", "Add HD Pass")
        assertShows(open(click(alex, "Global Travel Pass")), "$10 a day in 200+ destinations.", "Add pass")
        assertShows(open(click(alex, "International travel")), "Add Global Travel Pass or pay per use.")
        // L2 is opened with its own key and value because the defaults are L1's; its options
        // include a pass it already has, hence Remove pass.
        val sam = openDetails("L2", "(215) 555-0102")
        assertShows(open(click(sam, "Pass details")), "Use your plan in Mexico and Canada.", "Remove pass")
        assertShows(open(click(sam, "Calls from the US")), "Calling other countries")
        assertShows(open(click(sam, "Pay as you go")), "Data is $15 per GB, shared by every line.")
    }

    @Test
    @Suppress("UNCHECKED_CAST")
    fun aPassRingCardWithNoDescriptionHidesItsRingAndShowsItsTitle() {
        // Index 2 of the add-on details list is the pass that L2's Pass details opens. Its cards
        // are replaced by one ring card with a title and no description.
        val pass = ((backend.data()["cms"] as Map<String, Any?>)["addOnDetailsCms"] as List<MutableMap<String, Any?>>)[2]
        pass["cards"] = listOf(mapOf("type" to "PROGRESS_RING_TEXT", "title" to "2 of 10 days used"))
        val details = open(click(openDetails("L2", "(215) 555-0102"), "Pass details"))
        assertShows(details, "2 of 10 days used")
        // single fails unless the screen holds exactly one CircleCard, and that card must be GONE
        // while the title is still shown.
        assertEquals(View.GONE, all(details.window.decorView).filterIsInstance<CircleCard>().single().visibility)
    }

    @Test
    fun pastUsageListsTheCyclesAndDetailedUsageFiltersItsRows() {
        val details = openDetails()
        assertShows(open(click(details, "View past data usage")), "May 15 - Jun 14", "10.2 GB used", "Apr 15 - May 14", "8.9 GB used")
        // The call logs of a statement are that statement's for this line.
        val usage = open(click(open(click(details, "View call logs")), "May statement"))
        assertShows(usage, "Usage for Alex's phone", "Apr 15 - May 14, 2025", "37 calls", "2155550177")
        // Selects the Spinner item whose label equals name. first throws if no item matches, and
        // single throws unless the screen has exactly one Spinner.
        fun filter(name: String) = all(usage.window.decorView).filterIsInstance<Spinner>().single()
            .let { filter -> filter.setSelection((0 until filter.count).first { filter.getItemAtPosition(it) == name }) }
        filter("Messages")
        assertShows(usage, "111 messages", "2155550102")
        // The number from the calls view is gone after Messages is chosen, so the filter replaces
        // the rows rather than adding to them.
        assertFalse("2155550177" in SignedInApp.texts(usage.window.decorView))
        // The travel pass sessions of that statement's line, with the pass's calls and data.
        filter("Global travel pass")
        assertShows(usage, "1 session", "France, May 3 - May 4", "205 MB")
    }

    @Test
    fun dataSaverAndVideoResolutionChangesShowOnTheLineDetails() {
        // The video resolution switch is offered to level 4 accounts.
        @Suppress("UNCHECKED_CAST")
        ((backend.data()["api"] as MutableMap<String, Any?>)["accountInfo"] as MutableMap<String, Any?>)["level"] = "LEVEL_4"
        // Opened after the level edit, so the screen reads LEVEL_4 and offers the resolution
        // switch.
        val details = openDetails()
        assertShows(details, "Data saver is off", "Video streams in standard definition")
        // confirm is given the screen that Turn on opens, the button to press there and the
        // message expected afterwards.
        confirm(open(click(details, "Turn on")), "Turn on", "Data saver is on.")
        // The resolution switch has no confirmation step.
        assertShows(open(click(details, "Stream in HD")), "Video resolution changed.")
        assertShows(openDetails(), "Data saver is on", "Turn off", "Video streams in HD")
    }

    /** A line's details (L1's unless named), with the extras IntentNavigator.openDataDetails gives them. */
    private fun openDetails(lineKey: String = "L1", lineValue: String = "(215) 555-0101"): Activity {
        val intent = Intent(app, DataDetailsActivity::class.java).putExtra("lineKey", lineKey).putExtra("lineValue", lineValue)
        // setup runs the activity through create, start and resume, so its views are laid out
        // before the asserts read them.
        return Robolectric.buildActivity(DataDetailsActivity::class.java, intent).setup().get()
    }
}
