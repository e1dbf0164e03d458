package com.alnerel.myaccount

import android.content.Intent
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager2.widget.ViewPager2
import backend.BackendStandIn
import com.alnerel.myaccount.SignedInApp.all
import com.alnerel.myaccount.SignedInApp.assertShows
import com.alnerel.myaccount.SignedInApp.click
import com.alnerel.myaccount.SignedInApp.confirm
import com.alnerel.myaccount.SignedInApp.follow
import com.alnerel.myaccount.SignedInApp.open
import com.alnerel.myaccount.activity.LevelMoveDetailsActivity
import com.alnerel.myaccount.devices.DeviceDetailsActivity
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
 * stand-in, opens its screen from a link the app handles (trade-in from the Activity tab's hero),
 * changes something and reads the change back on the next load.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class PlanJobsTest {

    /**
     * The context is typed as the app's own Application class.
     */
    private val app = ApplicationProvider.getApplicationContext<MyAccountApplication>()
    private lateinit var backend: BackendStandIn

    @Before
    fun signIn() {
        // Firebase Sessions can't reach its service under Robolectric and throws on a background
        // thread, where Crashlytics' handler would end the JVM.
        Thread.setDefaultUncaughtExceptionHandler { t, e -> println("Uncaught in ${t.name}: $e") }
        backend = SignedInApp.startBackend()
        // Every test in this class starts already signed in.
        SignedInApp.signIn()
    }

    @After
    fun stop() = SignedInApp.stopBackend(backend)

    @Test
    fun tradeInIsCancelledFromItsDetails() {
        // The Activity tab shows one hero: Sam's trade-in hero takes the bill hero's place once the app comes back.
        api()["heroBannerInfo"] = mapOf("id" to "account.tradein.sendindevice", "header" to mapOf("nickname" to "Sam"),
            "subheader" to mapOf("rmaExpirationDate" to "2025-07-30T16:00:00.000Z"), "ctaButton" to mapOf("tipOfferId" to "TIP2"))
        // Coming back loads the hero again with the edited data, and the hero's button opens the
        // trade-in details.
        val details = open(click(SignedInApp.leaveAndComeBack(), "View trade-in"))
        // Waits for the return-by line, which depends on the expiration date set above.
        SignedInApp.waitForTexts(details) { "Send your device by Jul 30" in it }
        // The "what's next" row posts a ComponentEvent that the screen's presenter turns into the next screen.
        assertShows(open(click(details, "What's next")), "Sam trade-in device", "Ship your Phone 7", "Send it by Jul 30 with the prepaid label.")
        // The cancel screen is opened from the details, and the details stay open under it.
        val cancel = open(click(details, "Cancel trade-in"))
        click(cancel, "Yes, cancel trade-in")
        // A cancelled offer has no what's next: the screen closes once the offer is cancelled.
        SignedInApp.waitForTexts(cancel) { cancel.isFinishing }
        // The screen finishes by itself, because a cancelled offer has nothing to show next.
        assertTrue(cancel.isFinishing)
        // A new load shows the cancel date as today, in the format of `today()`.
        assertShows(follow("mcx://launch/tradeInDetail?tipOfferId=TIP2&displayName=Sam"), "Trade-in canceled on " + today())
    }

    @Test
    fun rejectedTradeInShowsWhyAndTheDevice() {
        val details = follow("mcx://launch/tradeInDetail?tipOfferId=TIP3&displayName=Sam")
        assertShows(details, "Your trade-in has been rejected.", "The screen is cracked.")
        // The row with the rejection reason opens a screen that explains it.
        assertShows(open(click(details, "The screen is cracked.")), "The device didn't pass inspection", "The screen is cracked.")
        // The device row opens its details, which show the device's number.
        assertShows(open(click(details, "Acme Phone 6 32GB")), "Acme Phone 6 32GB", "35345 67890 12377")
    }

    @Test
    fun switchingTheUnlimitedTierShowsTheNewTier() {
        // The plan info of the current tier is shown before the switch.
        assertShows(follow("mcx://launch/planInfo?planCode=UNL-PLUS"), "Unlimited data, 30 GB before speeds may slow.")
        val tiers = follow("mcx://launch/unlTiersSwitchCMS?lineKey=L1")
        SignedInApp.waitForTexts(tiers) { "You're on Unlimited Plus." in it }
        // Selecting a tier only marks it; Switch Now then opens the confirmation.
        click(tiers, "Premium")
        confirm(open(click(tiers, "Switch Now")), "Switch", "Your plan was switched.")
        val again = follow("mcx://launch/unlTiersSwitchCMS?lineKey=L1")
        assertShows(again, "You're on Unlimited Premium.")
        // The price list opened from the new tier shows that tier's price.
        assertShows(open(click(again, "See all prices")), "Unlimited Premium", "$50 per line")
    }

    @Test
    fun aScheduledSwitchShowsUntilItIsCancelled() {
        val tiers = follow("mcx://launch/unlTiersSwitchCMS?lineKey=L1")
        SignedInApp.waitForTexts(tiers) { "You're on Unlimited Plus." in it }
        // Choosing this tier schedules the switch rather than making it at once, so the button
        // reads Schedule switch.
        click(tiers, "Intro")
        confirm(open(click(tiers, "Schedule switch")), "Schedule switch", "Your switch is scheduled.")
        val scheduled = follow("mcx://launch/unlTiersSwitchCMS?lineKey=L1")
        // The current tier is kept until the date of the scheduled switch.
        assertShows(scheduled, "You're on Unlimited Plus until Jul 14, 2025.")
        // Choosing the current tier again brings up Keep My Current Plan, which removes the
        // scheduled switch.
        click(scheduled, "Plus")
        confirm(open(click(scheduled, "Keep My Current Plan")), "Switch", "Your plan was switched.")
        // With the schedule gone, the message shows no end date.
        assertShows(follow("mcx://launch/unlTiersSwitchCMS?lineKey=L1"), "You're on Unlimited Plus.")
    }

    @Test
    fun changingTheSharedDataPlanIsWhatTheCarouselShowsNext() {
        val carousel = follow("mcx://presentSharedDataPlans")
        SignedInApp.waitForTexts(carousel) { "$45 per month, your current plan" in it }
        // The pager is moved to its third page directly, with no swipe; `single` throws unless the
        // screen has exactly one ViewPager2.
        all(carousel.window.decorView).filterIsInstance<ViewPager2>().single().currentItem = 2
        // The button of the page now shown names that page's plan.
        confirm(open(click(carousel, "Choose 10 GB")), "Change", "Your shared data is now 10 GB.")
        // The next load marks the 10 GB plan as current, and the old plan is shown without the
        // mark.
        assertShows(follow("mcx://presentSharedDataPlans"), "$150 per month, your current plan", "$45 per month")
    }

    @Test
    fun theSharedDataCarouselKeepsOneSpacingBetweenItsPagesWhenItsListIsBoundAgain() {
        val carousel = follow("mcx://presentSharedDataPlans")
        SignedInApp.waitForTexts(carousel) { "$45 per month, your current plan" in it }
        val pager = all(carousel.window.decorView).filterIsInstance<ViewPager2>().single()
        // The screen's list binds its rows again, as it does when they come back into view or their data is refreshed.
        generateSequence(pager.parent) { it.parent }.filterIsInstance<RecyclerView>().first().adapter!!.notifyDataSetChanged()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // Exactly one decoration must remain, so binding again must not add a second spacing.
        assertEquals(1, pager.itemDecorationCount)
    }

    @Test
    fun theSharedDataCarouselOpensOnTheFirstPlanWhenNoneIsInUse() {
        // The account's 3 GB plan is offered again, so no shared data plan is in use.
        @Suppress("UNCHECKED_CAST")
        val plans = (api()["accountPlanSwitchEligibility"] as Map<String, Any?>)["plans"] as List<MutableMap<String, Any?>>
        // `single` throws unless exactly one plan has that code.
        plans.single { it["planCode"] == "3GB" }["eligibilityStatus"] = "ELIGIBLE"
        val carousel = follow("mcx://presentSharedDataPlans")
        // The first plan's price and button are shown, and the next line checks that the pager is
        // on page 0.
        assertShows(carousel, "$15 per month", "Choose 1 GB")
        assertEquals(0, all(carousel.window.decorView).filterIsInstance<ViewPager2>().single().currentItem)
    }

    @Test
    fun aLineSwitchesToSharedDataFromItsPlanOptions() {
        // The 1 GB plan, the carousel's first page, is the one in use on the account.
        @Suppress("UNCHECKED_CAST")
        val plans = ((api()["planSwitchEligibility"] as Map<String, Map<String, Any?>>)["L1"]!!["plans"] as List<MutableMap<String, Any?>>)
        // The flag is moved from the plan the line has to the 1 GB plan, so only one plan is in
        // use.
        plans.single { it["planCode"] == "BTG-SHARED" }.remove("inUseOnAccount")
        plans.single { it["planCode"] == "BTG-SHARED-1GB" }["inUseOnAccount"] = true
        @Suppress("UNCHECKED_CAST")
        val cms = (backend.data()["cms"] as Map<String, List<MutableMap<String, Any?>>>)["lineSharedDataPlansCms"]!!
        // The CMS entries are edited by position, so the first two entries have to be the ones
        // these statuses are meant for.
        cms[0]["eligibilityStatus"] = "ELIGIBLE_IN_USE"
        cms[1]["eligibilityStatus"] = "ELIGIBLE_HAS_SHARED_DATA"
        // The line's row on My data opens its device details.
        val details = open(click(follow("mcx://activity/mydata"), "Alex's phone"))
        val carousel = open(click(details, "Switch to By the Gig"))
        assertShows(carousel, "1 GB shared", "3 GB shared", "Choose")
        val pager = all(carousel.window.decorView).filterIsInstance<ViewPager2>().single()
        // The pager opens on the in-use plan, which is page 0.
        assertEquals(0, pager.currentItem)
        pager.currentItem = 1
        assertShows(carousel, "10 GB shared")
        // The confirm on page 1 switches the line.
        confirm(open(click(carousel, "Choose")), "Switch", "Your plan was switched.")
        @Suppress("UNCHECKED_CAST")
        val lines = ((api()["accountSummary"] as Map<String, Any?>)["planGroups"] as List<Map<String, Any?>>).flatMap { it["lines"] as List<Map<String, Any?>> }
        assertEquals("BTG-SHARED", lines.single { (it["id"] as Map<*, *>)["key"] == "L1" }["planCode"])
    }

    @Test
    fun planSwitchWarningShowsBeforeTheSwitch() {
        val warning = follow("mcx://line/L1/plan/UNL-PREMIUM/warning/planSwitchWarningCms")
        // The warning names the pass the switch would remove.
        assertShows(warning, "Before you switch", "Your HD Pass will be removed.")
        val change = click(warning, "Continue")
        // Continue finishes the warning screen while it starts the plan change.
        assertTrue(warning.isFinishing)
        confirm(open(change), "Switch", "Your plan was switched.")
        assertShows(follow("mcx://launch/unlTiersSwitchCMS?lineKey=L1"), "You're on Unlimited Premium.")
    }

    @Test
    fun anAddedAddOnIsWhatItsDetailShowsNext() {
        val detail = follow("mcx://launch/addOnInfo?lineKey=L1&lineValue=2155550101&planCode=HDPASS")
        // The add-on is added through its confirm screen.
        confirm(open(click(detail, "Add HD Pass")), "Add", "HD Pass added.")
        // The next load shows the add-on as on, with a Remove button.
        assertShows(follow("mcx://launch/addOnInfo?lineKey=L1&lineValue=2155550101&planCode=HDPASS"), "HD streaming is on.", "Remove HD Pass")
    }

    @Test
    fun aPendingRemovalIsCancelled() {
        val detail = follow("mcx://launch/addOnInfo?lineKey=L2&lineValue=2155550102&planCode=MEXCAN")
        // The removal is only scheduled, so the pass stays on until the end of the cycle.
        confirm(open(click(detail, "Remove pass")), "Remove", "Mexico & Canada Pass will be removed.")
        val pending = follow("mcx://launch/addOnInfo?lineKey=L2&lineValue=2155550102&planCode=MEXCAN")
        assertShows(pending, "Ends at the end of the cycle.")
        // Keeping the pass cancels the scheduled removal.
        confirm(open(click(pending, "Keep pass")), "Keep it", "Mexico & Canada Pass stays on the line.")
        // The next load shows the pass's normal description again, with no pending end.
        assertShows(follow("mcx://launch/addOnInfo?lineKey=L2&lineValue=2155550102&planCode=MEXCAN"), "Use your plan in Mexico and Canada.")
    }

    @Test
    fun travelPassAndPayAsYouGoAddTheirPasses() {
        val travel = follow("mcx://launch/gtpInfoCms?lineKey=L1")
        // The pass is added from the travel info screen of L1.
        confirm(open(click(travel, "Add pass")), "Add", "Global Travel Pass added.")
        assertShows(follow("mcx://launch/gtpInfoCms?lineKey=L1"), "Global Travel Pass is ready")
        val payAsYouGo = follow("mcx://launch/payAsYouGoInfoCms?lineKey=L2")
        confirm(open(click(payAsYouGo, "Add HD Pass")), "Add", "HD Pass added.")
        assertEquals("ACTIVE", addOn("L2", "HDPASS")["state"])
    }

    @Test
    fun anEligibleAccountMovesToTheNewLevel() {
        // The screen is built with no intent extras, so it needs no link.
        val details = Robolectric.buildActivity(LevelMoveDetailsActivity::class.java).setup().get()
        confirm(open(click(details, "Check eligibility")), "Upgrade", "Your account was upgraded.")
        // A new instance loads the level again and must show the new one.
        assertShows(Robolectric.buildActivity(LevelMoveDetailsActivity::class.java).setup().get(), "Your account is on the new plan level")
    }

    @Test
    fun anIneligibleAccountSeesWhy() {
        // Replacing the eligibility answer before the screen loads makes the check fail with one
        // reason.
        api()["levelMoveEligibility"] = mapOf("isEligible" to false, "denialReason" to listOf(mapOf("reason" to "Past due", "code" to "PAST_DUE")))
        val details = Robolectric.buildActivity(LevelMoveDetailsActivity::class.java).setup().get()
        // The screen maps the reason's code to its own wording.
        assertShows(open(click(details, "Check eligibility")), "We can't upgrade your plan yet", "Pay your past-due balance first.")
    }

    @Test
    fun aLineTransferGetsANewPinAndIsCancelled() {
        // The device details of the line in transfer (the extras its device card gives) show the transfer's card.
        assertShows(Robolectric.buildActivity(DeviceDetailsActivity::class.java, Intent(app, DeviceDetailsActivity::class.java).putExtra("deviceKey", "D2").putExtra("lineKey", "L2").putExtra("lineValue", "(215) 555-0102")).setup().get(), "Line transfer pending")
        // The source side of session TS1 opens the transfer details.
        val details = follow("mcx://launch/lineTransferDetails?transferSessionId=TS1&lineTransferAccountType=SOURCE")
        SignedInApp.waitForTexts(details) { "Use the PIN before Jul 4." in it }
        // Sending a new PIN renews its deadline.
        confirm(open(click(details, "Send a new PIN")), "Send PIN", "A new PIN was sent.")
        val renewed = follow("mcx://launch/lineTransferDetails?transferSessionId=TS1&lineTransferAccountType=SOURCE")
        // The renewed PIN is due three days from today.
        assertShows(renewed, "Use the PIN before " + today(3) + ".")
        // The transfer is cancelled through its confirm screen.
        confirm(open(click(renewed, "Cancel transfer")), "Cancel transfer", "The transfer was cancelled.")
        @Suppress("UNCHECKED_CAST")
        assertEquals("CANCELLED", ((api()["lineTransfer"] as Map<String, Any?>)["TS1"] as Map<String, Any?>)["status"])
        // The cancelled transfer is also removed from the list of pending transfers.
        assertTrue((api()["lineTransferPending"] as List<*>).isEmpty())
    }

    @Suppress("UNCHECKED_CAST")
    private fun api() = backend.data()["api"] as MutableMap<String, Any?>

    /**
     * The `!!` throws when the line has no add-ons, and `single` throws unless exactly one add-on
     * matches the plan id.
     */
    @Suppress("UNCHECKED_CAST")
    private fun addOn(line: String, planId: String) =
        ((api()["addons"] as Map<String, List<Map<String, Any?>>>)[line]!!).single { it["planId"] == planId }

    /** The month and day, days from now, as the screens show dates. */
    private fun today(days: Long = 0) = java.text.SimpleDateFormat("MMM d", java.util.Locale.US)
        .format(java.util.Date.from(Instant.now().plus(Duration.ofDays(days))))
}
