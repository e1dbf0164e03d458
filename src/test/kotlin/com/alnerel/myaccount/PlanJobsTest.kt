package com.alnerel.myaccount

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import androidx.test.platform.app.InstrumentationRegistry
import androidx.viewpager2.widget.ViewPager2
import backend.BackendStandIn
import com.alnerel.myaccount.activity.LevelMoveDetailsActivity
import java.time.Duration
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
import org.robolectric.annotation.Config

/**
 * Trade-in, plans, add-ons and passes, level move and line transfer: each signs in through the
 * stand-in, opens its screen from a link the app handles, changes something and reads the change
 * back on the next load.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class PlanJobsTest {

    private val app = ApplicationProvider.getApplicationContext<MyAccountApplication>()
    private lateinit var backend: BackendStandIn
    private lateinit var main: MainActivity

    @Before
    fun signIn() {
        // Firebase Sessions can't reach its service under Robolectric and throws on a background
        // thread, where Crashlytics' handler would end the JVM.
        Thread.setDefaultUncaughtExceptionHandler { t, e -> println("Uncaught in ${t.name}: $e") }
        backend = SignedInApp.startBackend()
        main = SignedInApp.signIn()
    }

    @After
    fun stop() = SignedInApp.stopBackend(backend)

    @Test
    fun tradeInIsCancelledFromItsDetails() {
        val details = follow("mcx://launch/tradeInDetail?tipOfferId=TIP2&displayName=Sam")
        SignedInApp.waitForTexts(details) { "Send your device by Jul 30" in it }
        // The "what's next" row posts a ComponentEvent that the screen's presenter turns into the next screen.
        click(details, "What's next")
        assertShows(startNext(), "Sam trade-in device", "Ship your Phone 7", "Send it by Jul 30 with the prepaid label.")
        click(details, "Cancel trade-in")
        startNext().findViewById<View>(R.id.button_yes_cancel_trade_in).performClick()
        assertShows(follow("mcx://launch/tradeInDetail?tipOfferId=TIP2&displayName=Sam"), "Trade-in canceled on " + today())
    }

    @Test
    fun rejectedTradeInShowsWhyAndTheDevice() {
        val details = follow("mcx://launch/tradeInDetail?tipOfferId=TIP3&displayName=Sam")
        assertShows(details, "Your trade-in has been rejected.", "The screen is cracked.")
        click(details, "The screen is cracked.")
        assertShows(startNext(), "The device didn't pass inspection", "The screen is cracked.")
        click(details, "Trade in device name: Acme Phone 6 32GB")
        assertShows(startNext(), "Acme Phone 6 32GB", "35345 67890 12377")
    }

    @Test
    fun switchingTheUnlimitedTierShowsTheNewTier() {
        assertShows(follow("mcx://launch/planInfo?planCode=UNL-PLUS"), "Unlimited data, 30 GB before speeds may slow.")
        val tiers = follow("mcx://launch/unlTiersSwitchCMS?lineKey=L1")
        SignedInApp.waitForTexts(tiers) { "You're on Unlimited Plus." in it }
        click(tiers, "Premium")
        click(tiers, "Switch Now")
        confirm(startNext(), "Switch", "Your plan was switched.")
        val again = follow("mcx://launch/unlTiersSwitchCMS?lineKey=L1")
        assertShows(again, "You're on Unlimited Premium.")
        click(again, "See all prices")
        assertShows(startNext(), "Unlimited Premium", "$50 per line")
    }

    @Test
    fun aScheduledSwitchShowsUntilItIsCancelled() {
        val tiers = follow("mcx://launch/unlTiersSwitchCMS?lineKey=L1")
        SignedInApp.waitForTexts(tiers) { "You're on Unlimited Plus." in it }
        click(tiers, "Intro")
        click(tiers, "Schedule switch")
        confirm(startNext(), "Schedule switch", "Your switch is scheduled.")
        val scheduled = follow("mcx://launch/unlTiersSwitchCMS?lineKey=L1")
        assertShows(scheduled, "You're on Unlimited Plus until Jul 14, 2025.")
        click(scheduled, "Plus")
        click(scheduled, "Keep My Current Plan")
        confirm(startNext(), "Switch", "Your plan was switched.")
        assertShows(follow("mcx://launch/unlTiersSwitchCMS?lineKey=L1"), "You're on Unlimited Plus.")
    }

    @Test
    fun changingTheSharedDataPlanIsWhatTheCarouselShowsNext() {
        val carousel = follow("mcx://presentSharedDataPlans")
        SignedInApp.waitForTexts(carousel) { "$45 per month, your current plan" in it }
        all(carousel.window.decorView).filterIsInstance<ViewPager2>().single().currentItem = 2
        SignedInApp.waitForTexts(carousel) { "Choose 10 GB" in it }
        click(carousel, "Choose 10 GB")
        confirm(startNext(), "Change", "Your shared data is now 10 GB.")
        assertShows(follow("mcx://presentSharedDataPlans"), "$150 per month, your current plan", "$45 per month")
    }

    @Test
    fun planSwitchWarningShowsBeforeTheSwitch() {
        val warning = follow("mcx://line/L1/plan/UNL-PREMIUM/warning/planSwitchWarningCms")
        assertShows(warning, "Before you switch", "Your HD Pass will be removed.")
        click(warning, "Continue")
        assertTrue(warning.isFinishing)
    }

    @Test
    fun anAddedAddOnIsWhatItsDetailShowsNext() {
        val detail = follow("mcx://launch/addOnInfo?lineKey=L1&lineValue=2155550101&planCode=HDPASS")
        SignedInApp.waitForTexts(detail) { "Add HD Pass" in it }
        click(detail, "Add HD Pass")
        confirm(startNext(), "Add", "HD Pass added.")
        assertShows(follow("mcx://launch/addOnInfo?lineKey=L1&lineValue=2155550101&planCode=HDPASS"), "HD streaming is on.", "Remove HD Pass")
    }

    @Test
    fun aPendingRemovalIsCancelled() {
        val detail = follow("mcx://launch/addOnInfo?lineKey=L2&lineValue=2155550102&planCode=MEXCAN")
        SignedInApp.waitForTexts(detail) { "Remove pass" in it }
        click(detail, "Remove pass")
        confirm(startNext(), "Remove", "Mexico & Canada Pass will be removed.")
        val pending = follow("mcx://launch/addOnInfo?lineKey=L2&lineValue=2155550102&planCode=MEXCAN")
        assertShows(pending, "Ends at the end of the cycle.")
        click(pending, "Keep pass")
        confirm(startNext(), "Keep it", "Mexico & Canada Pass stays on the line.")
        assertShows(follow("mcx://launch/addOnInfo?lineKey=L2&lineValue=2155550102&planCode=MEXCAN"), "Use your plan in Mexico and Canada.")
    }

    @Test
    fun travelPassAndPayAsYouGoAddTheirPasses() {
        val travel = follow("mcx://launch/gtpInfoCms?lineKey=L1")
        SignedInApp.waitForTexts(travel) { "Add pass" in it }
        click(travel, "Add pass")
        confirm(startNext(), "Add", "Global Travel Pass added.")
        assertShows(follow("mcx://launch/gtpInfoCms?lineKey=L1"), "Global Travel Pass is ready")
        val payAsYouGo = follow("mcx://launch/payAsYouGoInfoCms?lineKey=L2")
        SignedInApp.waitForTexts(payAsYouGo) { "Add HD Pass" in it }
        click(payAsYouGo, "Add HD Pass")
        confirm(startNext(), "Add", "HD Pass added.")
        assertEquals("ACTIVE", addOn("L2", "HDPASS")["state"])
    }

    @Test
    fun anEligibleAccountMovesToTheNewLevel() {
        val details = Robolectric.buildActivity(LevelMoveDetailsActivity::class.java).setup().get()
        SignedInApp.waitForTexts(details) { "Check eligibility" in it }
        click(details, "Check eligibility")
        confirm(startNext(), "Upgrade", "Your account was upgraded.")
        assertShows(Robolectric.buildActivity(LevelMoveDetailsActivity::class.java).setup().get(), "Your account is on the new plan level")
    }

    @Test
    fun anIneligibleAccountSeesWhy() {
        api()["levelMoveEligibility"] = mapOf("isEligible" to false, "denialReason" to listOf(mapOf("reason" to "Past due", "code" to "PAST_DUE")))
        val details = Robolectric.buildActivity(LevelMoveDetailsActivity::class.java).setup().get()
        SignedInApp.waitForTexts(details) { "Check eligibility" in it }
        click(details, "Check eligibility")
        assertShows(startNext(), "We can't upgrade your plan yet", "Pay your past-due balance first.")
    }

    @Test
    fun aLineTransferGetsANewPinAndIsCancelled() {
        val details = follow("mcx://launch/lineTransferDetails?transferSessionId=TS1&lineTransferAccountType=SOURCE")
        SignedInApp.waitForTexts(details) { "Use the PIN before Jul 4." in it }
        click(details, "Send a new PIN")
        confirm(startNext(), "Send PIN", "A new PIN was sent.")
        val renewed = follow("mcx://launch/lineTransferDetails?transferSessionId=TS1&lineTransferAccountType=SOURCE")
        assertShows(renewed, "Use the PIN before " + today(3) + ".")
        click(renewed, "Cancel transfer")
        confirm(startNext(), "Cancel transfer", "The transfer was cancelled.")
        @Suppress("UNCHECKED_CAST")
        assertEquals("CANCELLED", ((api()["lineTransfer"] as Map<String, Any?>)["TS1"] as Map<String, Any?>)["status"])
        assertTrue((api()["lineTransferPending"] as List<*>).isEmpty())
    }

    /** A link opened while the app runs: MainActivity hands it to the deep-link handler, which starts the screen. */
    private fun follow(link: String): Activity {
        forgetStarted()
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(main, Intent(Intent.ACTION_VIEW, Uri.parse(link)))
        return startNext()
    }

    /** Drops the screens asked for before the next action (the announcements that sign-in opens). */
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
        val shown = all(activity.window.decorView).filter { it.isShown && it is TextView && it.text.toString() == text }
        var view = shown.firstOrNull { it.hasOnClickListeners() } ?: shown.firstOrNull()
            ?: throw AssertionError("No \"$text\" in " + SignedInApp.texts(activity.window.decorView))
        forgetStarted()
        while (!view.hasOnClickListeners() && view.parent is View) view = view.parent as View
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun all(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { all(view.getChildAt(it)) } else emptyList()

    @Suppress("UNCHECKED_CAST")
    private fun api() = backend.data()["api"] as MutableMap<String, Any?>

    @Suppress("UNCHECKED_CAST")
    private fun addOn(line: String, planId: String) =
        ((api()["addons"] as Map<String, List<Map<String, Any?>>>)[line]!!).single { it["planId"] == planId }

    /** The month and day, days from now, as the screens show dates. */
    private fun today(days: Long = 0) = java.text.SimpleDateFormat("MMM d", java.util.Locale.US)
        .format(java.util.Date.from(Instant.now().plus(Duration.ofDays(days))))
}
