/*
 * Walks the Devices and Billing tabs end to end under Robolectric on a 400dp by 1600dp screen.
 * Each test signs in, picks a tab, taps views by their text and follows each intent the app starts
 * by building that activity itself. started drains Robolectric's queue of started intents and
 * keeps the last one for a class. next builds that activity with setup and waits until its texts
 * meet a condition; tap climbs from the nth shown TextView with a text to its nearest clickable
 * ancestor. Because started empties the queue, each next must come right after the tap that
 * launched its screen.
 */
package com.alnerel.myaccount

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import backend.BackendStandIn
import com.alnerel.myaccount.SignedInApp.all
import com.alnerel.myaccount.activity.DamagedLostStolenActivity
import com.alnerel.myaccount.activity.EsimDownloadHelpActivity
import com.alnerel.myaccount.activity.EsimDownloadSuccessActivity
import com.alnerel.myaccount.activity.NdelUpgradeDetailsActivity
import com.alnerel.myaccount.billing.OrderCancellationActivity
import com.alnerel.myaccount.billing.OrderDetailsActivity
import com.alnerel.myaccount.billing.OrderSummaryActivity
import com.alnerel.myaccount.devices.ChangeRequestActivity
import com.alnerel.myaccount.devices.DeviceAboutActivity
import com.alnerel.myaccount.devices.DeviceDetailsActivity
import com.alnerel.myaccount.devices.DevicePaymentsActivity
import com.alnerel.myaccount.devices.PairedDeviceAboutActivity
import com.alnerel.myaccount.devices.ProtectionPlanDetailsActivity
import com.alnerel.myaccount.devices.SuspendCancelDetailsActivity
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

/** Orders and the Devices tab: the jobs J13-J19, from sign-in through the screens to the stand-in's data. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp")
class DevicesJobsTest {

    /**
     * Set in start for every test; api, line and the tests' data edits all read it.
     */
    private lateinit var backend: BackendStandIn

    @Before
    fun start() {
        // Sign-in is not done here; devicesTab does it in each test that calls it.
        backend = SignedInApp.startBackend()
    }

    @After
    fun stop() = SignedInApp.stopBackend(backend)

    @Test
    fun devicesTabShowsACardPerLine() {
        // The full list of texts is passed as the assertion message, so a failure prints what the
        // tab showed.
        val texts = SignedInApp.texts(devicesTab().window.decorView)
        assertTrue(texts.toString(), texts.containsAll(listOf("Alex's phone, Acme Phone X", "215-555-0101", "14 payments left")))
        assertTrue(texts.toString(), texts.containsAll(listOf("Sam's phone, Acme Phone S", "215-555-0102", "Bring your own device")))
    }

    @Test
    fun renamedDeviceShowsItsNewNameAndThePairedDeviceItsOwn() {
        val details = details(devicesTab(), "Alex's phone, Acme Phone X")
        // nth 1 taps the second shown view with exactly this text, not the first.
        tap(details.get(), "Alex's phone", 1)
        // The about screen counts as loaded once the device's number is among its texts.
        val about = next(DeviceAboutActivity::class.java) { "356938035643809" in it }
        // A tap on the name's row shows the button that starts the edit.
        (about.get().findViewById<View>(R.id.save_display_name).parent as View).performClick()
        assertTrue(about.get().findViewById<View>(R.id.save_display_name).isShown)
        // The button the row tap revealed is pressed first; then the new name is typed into
        // display_name and edit_display_name sends it.
        about.get().findViewById<View>(R.id.save_display_name).performClick()
        about.get().findViewById<TextView>(R.id.display_name).text = "Work phone"
        about.get().findViewById<View>(R.id.edit_display_name).performClick()
        // waitForTexts polls until the success message shows and returns the texts at that point,
        // which must include the new name.
        assertTrue("Work phone" in SignedInApp.waitForTexts(about.get()) { "Name changed." in it })
        assertEquals("Work phone", line("L1")["displayName"])
        // The about screen is torn down so that the details screen, paused and resumed, is the one
        // that refreshes.
        about.pause().stop().destroy()
        // After the resume the details screen must name the renamed device in its paired-device
        // notice.
        assertTrue(SignedInApp.waitForTexts(details.pause().resume().get()) { "Work phone" in it }.toString(), "Another device is paired with Work phone" in texts(details))
        tap(details.get(), "See details")
        val paired = next(PairedDeviceAboutActivity::class.java) { "Phone Y" in it }
        assertTrue(texts(paired).toString(), texts(paired).containsAll(listOf("352099001761481", "Phone Y", "256GB")))
    }

    @Test
    fun protectionPlanDamagedLostStolenAndDevicePlanShowTheirDevice() {
        val main = devicesTab()
        val phoneX = details(main, "Alex's phone, Acme Phone X")
        tap(phoneX.get(), "Protection plan")
        assertTrue("Covers loss, theft and damage." in texts(next(ProtectionPlanDetailsActivity::class.java) { "Submit a claim" in it }))
        // The same details screen is tapped again; next has already drained the queue, so the
        // Payments intent is the only match.
        tap(phoneX.get(), "Payments")
        val plan = texts(next(DevicePaymentsActivity::class.java) { "$291.62" in it })
        // 14 payments of $20.83 come to $291.62 (20.83 × 14 = 291.62), matching the 14 payments
        // left on the tab's card.
        assertTrue(plan.toString(), plan.containsAll(listOf("$20.83", "14", "$291.62")))
        // A second details screen, for line L3's device, is opened from the same main screen.
        tap(details(main, "Jo's phone, Acme Phone Z").get(), "Damaged, lost or stolen")
        assertTrue("Suspend the line and file a claim." in texts(next(DamagedLostStolenActivity::class.java) { "Submit a claim" in it }))
    }

    @Test
    fun suspendedLineShowsAsSuspended() {
        val details = details(devicesTab(), "Jo's phone, Acme Phone Z")
        tap(details.get(), "Suspend or cancel line")
        // Suspend line on the suspend or cancel screen opens the confirmation screen checked next.
        tap(next(SuspendCancelDetailsActivity::class.java) { "Suspend line" in it }.get(), "Suspend line")
        val change = next(ChangeRequestActivity::class.java) { "Suspend Jo's phone?" in it }
        tap(change.get(), "Suspend")
        assertTrue("The line is suspended." in SignedInApp.waitForTexts(change.get()) { "The line is suspended." in it })
        assertEquals("SUSPENDED", line("L3")["status"])
        tap(change.get(), "Done")
        // The resume after Done makes the details screen show the line as suspended.
        assertTrue("Service suspended" in SignedInApp.waitForTexts(details.pause().resume().get()) { "Service suspended" in it })
        tap(details.get(), "Suspend or cancel line")
        // Opened again, the suspend or cancel screen shows the line's suspended state.
        assertTrue("This line is suspended" in texts(next(SuspendCancelDetailsActivity::class.java) { "This line is suspended" in it }))
    }

    @Test
    fun upgradeEligibilityComesFromTheStandIn() {
        val details = details(devicesTab(), "Alex's phone, Acme Phone X")
        tap(details.get(), "Upgrade or switch devices")
        assertTrue("Your device is eligible for an upgrade." in texts(next(NdelUpgradeDetailsActivity::class.java) { "You can upgrade" in it }))
    }

    @Test
    fun esimIsSentAgainAndTheSuccessScreenFollows() {
        val details = details(devicesTab(), "Sam's phone, Acme Phone S")
        // As in the rename test, the second view showing the name opens the about screen.
        tap(details.get(), "Sam's phone", 1)
        // Sam's line is being transferred: a tap on the name row leaves its rename button hidden.
        val about = next(DeviceAboutActivity::class.java) { "490154203237518" in it }.get()
        (about.findViewById<View>(R.id.display_name).parent as View).performClick()
        assertEquals(View.GONE, about.findViewById<View>(R.id.save_display_name).visibility)
        tap(details.get(), "eSIM download help")
        val help = next(EsimDownloadHelpActivity::class.java) { "Send eSIM" in it }
        // Sending starts a change whose order the app polls; the loop below waits for the success
        // screen.
        tap(help.get(), "Send eSIM")
        // The app polls the order that the change starts every 4 s; the success screen follows after 1 s.
        var success: Intent? = null
        // Each of up to 100 rounds moves the main looper's clock on by 500 ms, covering 50 s of
        // app time, and also sleeps 50 ms of real time.
        for (i in 0 until 100) {
            // Checked before each advance, so the loop stops on the first round where the success
            // intent is in the queue.
            success = started(EsimDownloadSuccessActivity::class.java)
            if (success != null) break
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            Thread.sleep(50)
        }
        assertEquals("L2", ((api("requests") as List<*>).single() as Map<*, *>)["lineKey"])
        // The success screen is built from the intent the app sent, so it gets that intent's
        // extras.
        val done = Robolectric.buildActivity(EsimDownloadSuccessActivity::class.java, success).setup().get()
        assertTrue("Scan the QR code" in SignedInApp.waitForTexts(done) { "Scan the QR code" in it })
    }

    @Test
    fun aMismatchedDeviceIsAlignedWithTheNetwork() {
        val details = details(devicesTab(), "Jo's phone, Acme Phone Z")
        // The mismatch card must be on the details screen before its buttons are tapped.
        SignedInApp.waitForTexts(details.get()) { "We found a different device" in it }
        tap(details.get(), "This isn't my device")
        val unknown = next(ChangeRequestActivity::class.java) { "We don't recognize the device on Jo's phone." in it }
        assertTrue(texts(unknown).toString(), "The network sees a device with IMEI 358240051111110 on this line. If it isn't yours, contact us." in texts(unknown))
        tap(unknown.get(), "Done")
        assertTrue(unknown.get().isFinishing && api("requests") == null)
        tap(details.get(), "Update")
        val change = next(ChangeRequestActivity::class.java) { "Update the network settings for Jo's phone?" in it }
        tap(change.get(), "Update")
        assertTrue("Network settings updated." in SignedInApp.waitForTexts(change.get()) { "Network settings updated." in it })
        tap(change.get(), "Done")
        val again = SignedInApp.waitForTexts(details.pause().resume().get()) { "Another device is paired with Jo's phone" in it }
        // After the update the paired-device notice shows and the mismatch card is gone.
        assertTrue(again.toString(), "Another device is paired with Jo's phone" in again && "We found a different device" !in again)
    }

    @Test
    fun aTradeInBannerShowsWithTheMismatchCards() {
        // Jo's device came with a trade-in whose return is set.
        val jo = line("L3") as MutableMap<String, Any?>
        ((jo["devices"] as List<*>).single() as MutableMap<String, Any?>)["subsidy"] = mapOf("tradeinOfferId" to "TIP2")
        val shown = SignedInApp.waitForTexts(details(devicesTab(), "Jo's phone, Acme Phone Z").get()) { "We found a different device" in it }
        assertTrue(shown.toString(), "We found a different device" in shown && "Send in your old device" in shown)
    }

    @Test
    @Config(qualifiers = "w400dp-h4000dp") // tall enough that the Billing tab lays out its orders
    fun ordersAreReviewedAndACancelledOrderShowsAsCancelled() {
        val main = devicesTab()
        // The Billing tab's orders list opens the order's summary.
        main.selectTab(R.id.billing_tab)
        // The Billing tab's rows are reached with SignedInApp's click and open rather than tap and
        // next.
        val summary = SignedInApp.open(SignedInApp.click(main, "Order O1"))
        assertTrue("Shipped on Jun 30" in SignedInApp.waitForTexts(summary) { "Arrives by Jul 3" in it })
        // order starts the details screen with an orderKey and returns its texts once Order total
        // is among them.
        assertTrue("$52.97" in order(main, OrderDetailsActivity::class.java, "O1") { "Order total" in it })
        // A return in the list opens its return details.
        val returned = SignedInApp.open(SignedInApp.click(main, "Return O3"))
        SignedInApp.assertShows(returned, "Returned Acme Phone X case", "Total credited", "$21.59", "Credited on Jun 20")
        // O2's summary is started by an intent from main rather than from the list.
        main.startActivity(Intent(main, OrderSummaryActivity::class.java).putExtra("orderKey", "O2"))
        tap(next(OrderSummaryActivity::class.java) { "Cancel order" in it }.get(), "Cancel order")
        tap(next(OrderCancellationActivity::class.java) { "Cancel" in it }.get(), "Cancel")
        // Cancelling starts MainActivity; the condition ignores the texts and waits for that
        // start.
        SignedInApp.waitForTexts(main) { started(MainActivity::class.java) != null }
        assertEquals("CANCELLED", ((api("orderDetails") as Map<*, *>)["O2"] as Map<*, *>)["status"])
        // The summary is started again and waited on until a Cancelled on date shows.
        val again = order(main, OrderSummaryActivity::class.java, "O2") { texts -> texts.any { it.startsWith("Cancelled on ") } }
        assertTrue(again.toString(), "Cancel order" !in again && again.any { it.startsWith("Cancelled on ") })
    }

    /** Opens [screen] for [orderKey] as the app's navigator does and returns its texts. */
    private fun order(main: MainActivity, screen: Class<out Activity>, orderKey: String, done: (List<String>) -> Boolean): List<String> {
        // The intent goes out from main, so started finds it in the same queue that next reads.
        main.startActivity(Intent(main, screen).putExtra("orderKey", orderKey))
        return texts(next(screen, done))
    }

    private fun devicesTab(): MainActivity = SignedInApp.signIn().also {
        it.selectTab(R.id.devices_tab)
        SignedInApp.waitForTexts(it) { texts -> "Sam's phone, Acme Phone S" in texts }
    }

    /** Taps the device card of [device] and returns the details screen that it opens. */
    private fun details(main: MainActivity, device: String): ActivityController<DeviceDetailsActivity> {
        tap(main, device)
        // The details screen counts as ready once its Suspend or cancel line option is shown.
        return next(DeviceDetailsActivity::class.java) { "Suspend or cancel line" in it }
    }

    /**
     * All texts in the screen's view tree, from its decor view down.
     */
    private fun texts(screen: ActivityController<*>) = SignedInApp.texts(screen.get().window.decorView)

    private fun api(key: String) = (backend.data()["api"] as Map<*, *>)[key]

    /**
     * single throws unless exactly one line has this key.
     */
    private fun line(key: String) = (api("accountLines") as List<*>).map { it as Map<*, *> }.single { (it["id"] as Map<*, *>)["key"] == key }

    /** The last intent started for [screen] since the last look, if any. */
    private fun started(screen: Class<out Activity>): Intent? {
        val app = shadowOf(ApplicationProvider.getApplicationContext<Application>())
        var last: Intent? = null
        // nextStartedActivity pops one intent per call and gives null once the queue is empty,
        // which ends the loop. Every intent is taken, and last keeps the newest one of the wanted
        // class. For a queue [A, B, A2] looked up for A's class, A2 is returned and B is gone for
        // any later lookup.
        while (true) last = (app.nextStartedActivity ?: break).takeIf { it.component?.className == screen.name } ?: last
        return last
    }

    /** Starts [screen] as Android does with the intent that the app sent for it, and waits for its texts. */
    private fun <T : Activity> next(screen: Class<T>, done: (List<String>) -> Boolean): ActivityController<T> {
        // A missing intent fails the test with the screen's name; setup runs the activity up to
        // resumed.
        val controller = Robolectric.buildActivity(screen, started(screen) ?: throw AssertionError("${screen.simpleName} was not started")).setup()
        SignedInApp.waitForTexts(controller.get(), done)
        return controller
    }

    /** Taps the view that shows [text] (its [nth] occurrence), as a finger on it does. */
    private fun tap(activity: Activity, text: String, nth: Int = 0) {
        // Only shown TextViews whose whole text equals text count; nth picks among them in the
        // order all returns them.
        var view: View = all(activity.window.decorView).filter { it is TextView && it.isShown && it.text.toString() == text }.getOrNull(nth)
            ?: throw AssertionError("no view shows $text")
        // Climbs parents until one is clickable, as a touch on a label reaches its clickable row.
        // Running out of View parents fails the test.
        while (!view.isClickable) view = view.parent as? View ?: throw AssertionError("nothing to tap at $text")
        view.performClick()
        // Idling the main looper runs what the click posted before the test looks for the next
        // screen.
        shadowOf(Looper.getMainLooper()).idle()
    }
}
