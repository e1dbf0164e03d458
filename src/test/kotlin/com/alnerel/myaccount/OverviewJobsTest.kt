package com.alnerel.myaccount

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import backend.BackendStandIn
import com.alnerel.myaccount.activity.AnnouncementsActivity
import com.alnerel.myaccount.activity.SingleApiErrorActivity
import com.alnerel.myaccount.activity.TabSettingsActivity
import com.alnerel.myaccount.billing.BillingLandingFragment
import com.alnerel.myaccount.settings.AccountSettingsActivity
import com.alnerel.myaccount.widget.XmBottomNavigationView
import `in`.srain.cube.views.ptr.PtrFrameLayout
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

/** The account overview, tabs, deep links, announcements, the single-error page and web links, from sign-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class OverviewJobsTest {

    private lateinit var backend: BackendStandIn
    /**
     * Supplies the string resources and the shadow application whose queue of started activities
     * the helper `started` reads.
     */
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun start() {
        backend = SignedInApp.startBackend()
    }

    @After
    fun stop() = SignedInApp.stopBackend(backend)

    @Test
    fun overviewShowsTheAccountsFiguresAndPullToRefreshFetchesThemAgain() {
        val main = SignedInApp.signIn()
        // Waits until the data total appears, then checks every card text against the one
        // snapshot; the message prints the full list if any text is missing.
        val texts = SignedInApp.waitForTexts(main) { "Total: 1.7 GB" in it }
        assertTrue(texts.toString(), texts.containsAll(listOf("Going abroad this summer?", "Hi Alex", "Your bill is due Jul 10", "\$94.20", "12 days left in this cycle", "Current cycle: Jun 15 - Jul 14", "Total: 1.7 GB", "3.0 GB")))
        // The banner's close takes it off the tab.
        main.findViewById<View>(R.id.close).performClick()
        // The wait ends when the banner's title is gone, so the assertion fails only if the wait
        // ran out while the title was still shown.
        assertFalse("Going abroad this summer?" in SignedInApp.waitForTexts(main) { "Going abroad this summer?" !in it })

        // The shared plan's usage grows to 2 GB on the server; a pull on the list fetches it again.
        planGroups()[1]["dataUsage"] = 2048.0
        // The pull is sent to the recycler's parent, which the cast expects to be the
        // PtrFrameLayout; a different parent would throw a ClassCastException here.
        pull(main.findViewById<View>(R.id.recycler_view).parent as PtrFrameLayout)
        // The 2048 written above is expected to show as 2.0 GB, where the first load showed 1.7
        // GB, so the new total proves the data was fetched again.
        assertTrue(SignedInApp.waitForTexts(main) { "Total: 2.0 GB" in it }.toString(), "Total: 2.0 GB" in SignedInApp.texts(main.window.decorView))
    }

    @Test
    fun bottomNavigationSwitchesToTheBillingTab() {
        val main = SignedInApp.signIn()
        // Clicking the tab view sends the selection through the navigation's own listener, as a
        // real tap would.
        main.findViewById<View>(R.id.billing_tab).performClick()
        // The predicate ignores the texts and waits for the fragment swap, which happens after the
        // click returns.
        SignedInApp.waitForTexts(main) { main.supportFragmentManager.findFragmentById(R.id.content) is BillingLandingFragment }
        assertTrue(main.supportFragmentManager.findFragmentById(R.id.content) is BillingLandingFragment)
        // Checks that the navigation also marks the tab as selected, not only that the content
        // changed.
        assertEquals(R.id.billing_tab, main.findViewById<XmBottomNavigationView>(R.id.navigation).selectedItemId)
    }

    @Test
    fun draggedTabOrderIsKeptAndShownByTheNavigation() {
        val main = SignedInApp.signIn()
        // The menu click queues a start of the settings screen, and the next line takes that
        // queued intent.
        shadowOf(main).clickMenuItem(R.id.settings)
        // The activity is built from the intent the app started, so its extras are the ones the
        // app sent.
        val settings = Robolectric.buildActivity(AccountSettingsActivity::class.java, started(AccountSettingsActivity::class.java)).setup().get()
        SignedInApp.waitForTexts(settings) { "Tab settings" in it }
        // The `!!` throws if no row shows that text.
        viewWithText(settings.window.decorView, "Tab settings")!!.performClick()
        val tabSettings = Robolectric.buildActivity(TabSettingsActivity::class.java, started(TabSettingsActivity::class.java)).setup()
        SignedInApp.waitForTexts(tabSettings.get()) { "Support" in it }

        // Activity is dragged down past Devices.
        drag(tabSettings.get().findViewById(R.id.recycler_view), from = 1, to = 3)
        // The screen is destroyed before the app leaves and comes back, so the reopened tabs read
        // the stored order and not the live list.
        tabSettings.pause().stop().destroy()
        val reopened = SignedInApp.leaveAndComeBack()
        val menu = reopened.findViewById<XmBottomNavigationView>(R.id.navigation).menu
        // The expected order puts Activity after Devices, which is what the drag from position 1
        // to 3 produced.
        assertEquals(listOf("Billing", "Devices", "Activity", "Support"), (0 until menu.size()).map { menu.getItem(it).title.toString() })
    }

    @Test
    fun deepLinkOpensTheSingleErrorPageWhoseButtonRestartsTheApp() {
        SignedInApp.signIn()
        // The deep link goes to MainActivity, which is expected to start the error page; the next
        // line takes that start from the queue.
        Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("mcx://launch/singleApiError"))).setup()
        val error = Robolectric.buildActivity(SingleApiErrorActivity::class.java, started(SingleApiErrorActivity::class.java)).setup().get()
        // The title is read from a resource, so the test holds whatever wording the app ships.
        val texts = SignedInApp.waitForTexts(error) { app.getString(R.string.full_screen_error_title_resident) in it }
        assertTrue(texts.toString(), app.getString(R.string.full_screen_error_title_resident) in texts)
        viewWithText(error.window.decorView, app.getString(R.string.screen_error_action))!!.performClick()
        // After the button is clicked, the next start of MainActivity is the restart.
        val restart = started(MainActivity::class.java)
        // Both flags must be set, which clears the old task and starts the app in a new one.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, restart.flags)
    }

    @Test
    fun announcementFromTheServerShowsWhenTheSignedInAppComesBackAndGotItClosesIt() {
        SignedInApp.signIn()
        // Coming back is when the announcement is expected, so the AnnouncementsActivity start is
        // looked for only after this.
        SignedInApp.leaveAndComeBack()
        val announcements = Robolectric.buildActivity(AnnouncementsActivity::class.java, started(AnnouncementsActivity::class.java)).setup().get()
        val texts = SignedInApp.waitForTexts(announcements) { "New in the app" in it }
        assertTrue(texts.toString(), texts.containsAll(listOf("New in the app", "Pay your bill and manage devices in one place.", "Don't show this again")))
        // "Got it" is the card's primary action.
        assertEquals("Got it", announcements.findViewById<TextView>(R.id.action_primary).text.toString())
        announcements.findViewById<View>(R.id.action_primary).performClick()
        // Runs the work that the click posted, so that the finish has taken effect before it is
        // checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(announcements.isFinishing)
    }

    @Test
    fun heroButtonOpensTheSessionsPaymentPageAndReleaseBuildHidesTheQaSwitch() {
        // A business account, whose menu has no assistant once it has signed in.
        ((backend.data()["signIn"] as MutableMap<String, Any?>)["user"] as MutableMap<String, Any?>)["user_type"] = "Commercial"
        // The user type is changed before sign-in, because sign-in reads it.
        val main = SignedInApp.signIn()
        SignedInApp.waitForTexts(main) { "View bill" in it }
        viewWithText(main.window.decorView, "View bill")!!.performClick()
        // With null, this returns the next started intent that has no component, which is the
        // implicit view intent for the web page.
        val web = started(null)
        assertEquals(Intent.ACTION_VIEW, web.action)
        assertEquals("${backend.baseUrl()}/web/makeAPaymentWeb", web.dataString)
        // The save-API-responses switch is only for qa and debug builds.
        assertFalse(main.findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.switch_api_response).isVisible)
        // The assistant item is hidden for the Commercial user type set at the start of this test.
        assertFalse(main.findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.dalnenex_assistant).isVisible)
    }

    @Test
    @Suppress("UNCHECKED_CAST")
    fun aBusinessAccountsMyDataShowsTheByTheGigTabSelected() {
        ((backend.data()["signIn"] as MutableMap<String, Any?>)["user"] as MutableMap<String, Any?>)["user_type"] = "Commercial"
        SignedInApp.signIn()
        // Follows the link and returns the screen it opens.
        val myData = SignedInApp.follow("mcx://activity/mydata")
        SignedInApp.waitForTexts(myData) { "Sam's phone" in it }
        // The tab not selected has blue text.
        val blue = ContextCompat.getColor(app, R.color.blue_sky)
        // Before the click, the Unlimited button has the unselected colour, so By the Gig is the
        // tab that starts selected.
        assertEquals(blue, myData.findViewById<Button>(R.id.btn_unl).currentTextColor)
        // The list is drawn again with the Unlimited tab's lines, and that tab highlighted.
        myData.findViewById<Button>(R.id.btn_unl).performClick()
        SignedInApp.waitForTexts(myData) { "Alex's phone" in it }
        // Lets one second of delayed work run, so the colours change before they are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // After the click, By the Gig has the unselected colour, so the two tabs have swapped.
        assertEquals(blue, myData.findViewById<Button>(R.id.btn_btg).currentTextColor)
    }

    @Test
    fun accountSummaryAnswering421ShowsTheUpdatingCardsInPlaceOfTheFigures() {
        // Entries in the failures map are keyed by endpoint; this one makes the account summary
        // return status 421 with an empty body.
        @Suppress("UNCHECKED_CAST")
        (backend.data()["failures"] as MutableMap<String, Any>)["accountSummary"] = mapOf("status" to 421, "body" to emptyMap<String, Any>())
        val main = SignedInApp.signIn()
        val texts = SignedInApp.waitForTexts(main) { "We're updating your account" in it }
        assertTrue(texts.toString(), "Some details may be missing for a while." in texts)
        // The greeting comes from the summary, so its absence shows that the updating cards
        // replaced the figures and were not shown next to them.
        assertFalse(texts.toString(), "Hi Alex" in texts)
    }

    @Test
    fun failingTransactionsLeaveTheOtherCardsAndACurrentCycleCardThatOpensTheEstimatedStatement() {
        @Suppress("UNCHECKED_CAST")
        (backend.data()["failures"] as MutableMap<String, Any>)["paymentTransactions"] = mapOf("status" to 500, "body" to emptyMap<String, Any>())
        val main = SignedInApp.signIn()
        // The other cards still load while the transactions call fails with 500.
        SignedInApp.assertShows(main, "Hi Alex", "Total: 1.7 GB", app.getString(R.string.current_cycle))
        // The current-cycle card opens the statement screen, and `open` builds the activity from
        // the intent it started.
        val statement = SignedInApp.open(SignedInApp.click(main, app.getString(R.string.current_cycle)))
        // The id "estimated" marks the statement of the current cycle rather than a past bill.
        assertEquals("estimated", statement.intent.getStringExtra("extra_statement_id"))
        SignedInApp.assertShows(statement, "Current cycle", "\$94.20")
    }

    @Suppress("UNCHECKED_CAST")
    private fun planGroups() = ((backend.data()["api"] as Map<String, Any>)["accountSummary"] as Map<String, Any>)["planGroups"] as List<MutableMap<String, Any>>

    /** The next started activity of that class (or, for null, the next one with no class: a link), skipping others. */
    private fun started(activity: Class<out Activity>?): Intent {
        // Makes up to 100 tries with a 50 ms sleep when the queue is empty, about five seconds of
        // wall time, and idles the main looper first on each try so that posted starts run.
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            // An empty queue sleeps and goes on to the next try; `Thread.sleep` returns Unit,
            // which is what `return@repeat` needs.
            val intent = shadowOf(app).nextStartedActivity ?: return@repeat Thread.sleep(50)
            // An intent that does not match is taken off the queue and dropped. For null, only an
            // intent with no component matches, because a null class name then equals the null
            // name.
            if (intent.component?.className == activity?.name) return intent
        }
        // Reached only when no matching start was seen in any of the 100 tries.
        throw AssertionError("not started: $activity")
    }

    /** The view a tap on that text lands on: the text or the nearest clickable row around it. */
    private fun viewWithText(view: View, text: String): View? = when (view) {
        is TextView -> view.takeIf { it.text.toString() == text }?.let { generateSequence<View>(it) { v -> v.parent as? View }.firstOrNull { v -> v.isClickable } }
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { viewWithText(view.getChildAt(it), text) }
        else -> null
    }

    /**
     * Every event of one gesture shares the same down time, so the view treats the events as one
     * gesture.
     */
    private fun touch(view: View, down: Long, action: Int, x: Float, y: Float) {
        // The metaState is 0, so no modifier keys are down.
        val event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0)
        view.dispatchTouchEvent(event)
        // The event goes back to the pool once it has been dispatched.
        event.recycle()
        // Moving the clock forward 20 ms after each event gives the gesture speed and time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
    }

    /** A finger pulls the list down from its top and lets go. */
    private fun pull(frame: PtrFrameLayout) {
        // The header closes when the refresh ends, no sooner than its minimum time (on the wall clock) after it began; its close
        // scroll re-posts itself until its time is up, which Robolectric's clock, still between frames, may never reach.
        frame.setLoadingMinTime(3_600_000)
        // One down time is shared by the whole pull.
        val down = SystemClock.uptimeMillis()
        touch(frame, down, MotionEvent.ACTION_DOWN, 100f, 50f)
        // Sends 17 moves from y 100 to 900 in steps of 50, so the finger travels 800 px beyond the
        // first move's start.
        for (y in 100..900 step 50) touch(frame, down, MotionEvent.ACTION_MOVE, 100f, y.toFloat())
        // The finger lifts at the last move's position, so the header is released fully pulled.
        touch(frame, down, MotionEvent.ACTION_UP, 100f, 900f)
    }

    /** A long press on row [from], a move down onto row [to], and the finger lifts. */
    private fun drag(list: RecyclerView, from: Int, to: Int) {
        // `findViewHolderForAdapterPosition` returns null for a row that is not laid out, so both
        // rows must be on screen; the class's tall qualifier gives them room.
        val row = list.findViewHolderForAdapterPosition(from)!!.itemView
        val x = row.width / 2f
        // The press starts at the centre of the row that is dragged.
        var y = row.top + row.height / 2f
        // The finger has to pass the bottom of the target row, not only its centre.
        val target = list.findViewHolderForAdapterPosition(to)!!.itemView.bottom.toFloat()
        val down = SystemClock.uptimeMillis()
        touch(list, down, MotionEvent.ACTION_DOWN, x, y)
        // Holding still for one second before any move lets the press count as a long press, which
        // starts the drag.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // The finger moves in steps of a quarter of the row's height; a 200 px row moves 50 px a
        // step until y reaches or passes the target.
        while (y < target) {
            y += row.height / 4f
            touch(list, down, MotionEvent.ACTION_MOVE, x, y)
        }
        touch(list, down, MotionEvent.ACTION_UP, x, y)
        // Lets the drop settle before the screen is closed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }
}
