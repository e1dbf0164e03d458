/*
 * Robolectric tests that drive the signed-in app through the Billing tab, statements, payments,
 * device payments and card updates. The tests talk to a local backend started through SignedInApp.
 * Before each test the backend starts, a remote-config preference is written and the user signs
 * in; after each test the backend stops. Tests change the backend's data() maps to shape what the
 * app fetches next. SignedInApp's open, click and next move between screens, and the texts helpers
 * wait until the shown texts satisfy a condition. cardForm plays the hosted card form's page
 * through the WebView's HOP JavaScript interface.
 */
package com.alnerel.myaccount

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.WindowManager
import android.webkit.WebView
import android.widget.EditText
import androidx.test.core.app.ApplicationProvider
import backend.BackendStandIn
import com.alnerel.myaccount.SignedInApp.click
import com.alnerel.myaccount.SignedInApp.next
import com.alnerel.myaccount.SignedInApp.open
import com.alnerel.myaccount.devices.DevicePaymentsActivity
import com.alnerel.myaccount.model.LandingNavigationTag
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The bill, statements and receipts, paying the bill, device payments and the card on file (J8-J12). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h4000dp") // tall enough that every row of a screen is laid out
class BillingJobsTest {

    /**
     * Started fresh for each test; its data() maps are edited in place, and the app sees the
     * change on its next fetch.
     */
    private lateinit var backend: BackendStandIn
    /**
     * The landing screen returned by signIn; tabs are switched on it with selectTab, and
     * click(main, ...) opens screens from it.
     */
    private lateinit var main: MainActivity

    @Before
    fun signIn() {
        backend = SignedInApp.startBackend()
        // Remote config as the server sets it: card-entry screens are kept out of screenshots.
        ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("firebase_remote_config", Context.MODE_PRIVATE)
            .edit().putString("prevent_screenshot_enabled", "true").commit()
        // Sign-in runs after the preference write, so the app starts with
        // prevent_screenshot_enabled already set; the FLAG_SECURE checks below depend on that.
        main = SignedInApp.signIn()
    }

    @After
    fun stop() = SignedInApp.stopBackend(backend)

    @Test
    fun billingTabShowsTheBalanceItsDueDateAndTheCardOnFile() {
        val tab = billingTab()
        // Both lists come from one wait that ends only once Orders and a card row are shown, so
        // these assertions see the fully loaded tab.
        assertTrue(tab.toString(), tab.containsAll(listOf("$96.66", "Auto pay will occur on JUL 10", "VISA ending in 1234", "Balance so far", "$94.20")))
        assertTrue(tab.toString(), tab.containsAll(listOf("June statement", "Payment", "$88.10")))
        // The next payment's summary lists the statement that it pays, so its header offers the payment's actions.
        SignedInApp.assertShows(open(click(main, "View bill")), "Auto pay pending", "Your payment will be made automatically.")
    }

    @Test
    fun anAccountNoLongerHotlinedShowsItsBillOnce() {
        // data() is untyped nested maps; the casts reach accountInfo so that its state can be
        // changed in place.
        @Suppress("UNCHECKED_CAST")
        val account = (backend.data()["api"] as MutableMap<String, Any?>)["accountInfo"] as MutableMap<String, Any?>
        account["state"] = "HOTLINED"
        billingTab()
        // The account is restored while the app is in the background; the tab's next payment can be paid again.
        account["state"] = "ACTIVE"
        // The count below must be exactly 1: the refetch after coming back must not add a second
        // View bill to the one from the first load.
        SignedInApp.leaveAndComeBack()
        val tab = texts(main) { "Make a payment" in it }
        assertEquals(tab.toString(), 1, tab.count { it == "View bill" })
    }

    @Test
    fun aTransactionRowShowsItsDateUnderItsTitle() {
        // The stand-in's June statement, dated 2025-06-15: only its row's secondary text shows that date.
        val tab = billingTab()
        assertTrue(tab.toString(), "Jun 15, 2025" in tab)
    }

    @Test
    fun transactionsAnsweringUpgradeRequiredShowTheUpgradeContentOnTheTab() {
        // The failures entry makes the backend answer paymentTransactions with status 426 and this
        // body instead of its data. The tab is therefore selected directly, and the wait is for
        // the upgrade text rather than the usual rows.
        @Suppress("UNCHECKED_CAST")
        (backend.data()["failures"] as MutableMap<String, Any>)["paymentTransactions"] = mapOf("status" to 426, "body" to mapOf("code" to "DEPRECATED_API"))
        main.selectTab(LandingNavigationTag.BILLING.id)
        val tab = texts(main) { "Update required" in it }
        assertTrue(tab.toString(), tab.containsAll(listOf("Update required", "Please update the app to keep using it.")))
    }

    @Test
    fun statementShowsItsChargesAndAPaymentItsReceipt() {
        // Adds a paid April statement before the tab loads, so the statement history must list it
        // with its 75.25 amount.
        @Suppress("UNCHECKED_CAST")
        ((backend.data()["api"] as MutableMap<String, Any?>)["statementsList"] as MutableList<Any?>).add(mutableMapOf("id" to mapOf("value" to "ST-2025-04", "key" to "ST-2025-04"),
            "type" to "STATEMENT", "state" to "PAID", "transactionDate" to "2025-04-15", "title" to "April statement", "amount" to 75.25))
        billingTab()
        // The call waits until the line's row is shown and then returns the screen itself;
        // clicking that row is what the following wait for Credits relies on.
        val current = texts(open(click(main, "Balance so far")), "Alex's phone")
        click(current, "Alex's phone")
        val estimated = texts(current) { "Credits" in it }
        assertTrue(estimated.toString(), estimated.containsAll(listOf("Current cycle", "$94.20", "-$5.00")))
        // Its calls are the current cycle's, not the last statement's.
        SignedInApp.assertShows(open(click(current, "28 calls")), "Jun 15 - Jul 14, 2025", "2155550166")
        val history = open(click(main, "View statements"))
        SignedInApp.assertShows(history, "May statement", "April statement", "$75.25")
        val june = texts(open(click(history, "June statement")), "Alex's phone")
        click(june, "Alex's phone")
        click(june, "3 GB shared, 1 line, 2.1 GB used")
        val charges = texts(june) { "Phone X payment" in it && "3.0 GB of data included each month" in it }
        assertTrue(charges.toString(), charges.containsAll(listOf("$96.66", "3.0 GB of data included each month", "Alex's phone", "Phone X payment", "$20.83", "42 calls", "Sam's phone")))
        // The plan's price is the text that follows its name in screen order, so indexOf + 1 ties
        // $40.00 to that row instead of matching it anywhere on the screen.
        assertEquals("$40.00", charges[charges.indexOf("Unlimited (1 line)") + 1])
        val receipt = texts(open(click(main, "June statement"))) { "Account number 8499 1000 2000 3000" in it }
        assertTrue(receipt.toString(), receipt.containsAll(listOf("$96.66", "Visa ending in 1234", "Account number 8499 1000 2000 3000")))
    }

    @Test
    fun aPaymentLowersTheBalanceThatTheTabShowsNext() {
        // Paying 25.50 against the 96.66 balance leaves 96.66 - 25.50 = 71.16, and both the
        // confirmation and the reloaded tab must show that figure.
        val confirm = payFromTheTab("25.50")
        val done = texts(confirm) { t -> t.any { it.startsWith("Your payment") } }
        assertTrue(done.toString(), "Your payment of $25.50 was received. Your balance is $71.16." in done)
        // Moving to the Activity tab and waiting for its content means the next billingTab call
        // selects Billing again.
        main.selectTab(LandingNavigationTag.ACTIVITY.id)
        texts(main) { "Hi Alex" in it }
        assertTrue(billingTab().toString(), "$71.16" in billingTab())
    }

    @Test
    fun aPastDuePaymentLowersThePastDueThatTheTabShowsNext() {
        @Suppress("UNCHECKED_CAST")
        val api = backend.data()["api"] as MutableMap<String, Any?>
        // Makes the account 40.00 past due; inserting the PAST_DUE transaction at index 0 puts it
        // first in the transaction list.
        api["pastDuePayment"] = mutableMapOf("totalPastDue" to 40.0, "orderBalance" to 0.0, "paymentBalance" to 40.0)
        @Suppress("UNCHECKED_CAST")
        ((api["paymentTransactions"] as Map<String, Any?>)["paymentTransactions"] as MutableList<Any?>).add(0, mutableMapOf("id" to mapOf("value" to "PD1", "key" to "PD1"),
            "type" to "BALANCE_PAYMENT", "state" to "PAST_DUE", "transactionDate" to "2025-06-10", "title" to "Past due", "amount" to 40.0))
        assertTrue(billingTab().toString(), billingTab().containsAll(listOf("$40.00", "View past due balance")))
        SignedInApp.assertShows(open(click(main, "View past due balance")), "Past due amount", "Make a payment", "May statement")
        val entry = texts(open(click(main, "Make a payment")), "Continue to payment method")
        SignedInApp.assertShows(entry, "Past-due balance", "$40.00")
        entry.findViewById<EditText>(R.id.edit_amount).setText("15")
        entry.findViewById<View>(R.id.submit_button).performClick()
        val confirm = open(click(open(next(entry)), "Review payment"))
        click(confirm, "Pay now")
        // Paying 15 of the 40.00 past due leaves 40 - 15 = 25.00.
        assertTrue("Your payment of $15.00 was received. Your past-due balance is $25.00." in texts(confirm) { t -> t.any { it.startsWith("Your payment") } })
        main.selectTab(LandingNavigationTag.ACTIVITY.id)
        texts(main) { "Hi Alex" in it }
        val tab = billingTab()
        // $40.00 must be gone from the tab, not merely shown next to $25.00.
        assertTrue(tab.toString(), "$25.00" in tab && "$40.00" !in tab)
    }

    @Test
    fun aDeclinedCardIsRefusedAndTheScreenSaysSo() {
        billingTab()
        val entry = texts(open(click(main, "Make a payment")), "Continue to payment method")
        entry.findViewById<EditText>(R.id.edit_amount).setText("20")
        entry.findViewById<View>(R.id.submit_button).performClick()
        val review = texts(open(next(entry)), "Use a new card")
        // Infix and binds tighter than !=, so this checks the FLAG_SECURE bit, which the
        // screenshot setting written in signIn turns on for this screen.
        assertTrue(review.window.attributes.flags and WindowManager.LayoutParams.FLAG_SECURE != 0)
        click(review, "Use a new card")
        // The form must be loaded and ready before Use this card is clicked; the returned function
        // types the number after that click.
        val card = cardForm(review)
        click(review, "Use this card")
        // The backend refuses this number, as the error asserted below shows.
        card("4000000000000002")
        val confirm = open(click(review, "Card accepted. Review payment"))
        click(confirm, "Pay now")
        val refused = texts(confirm) { "Something went wrong" in it }
        assertTrue(refused.toString(), "We couldn't finish this request. Please try again later." in refused)
        // After the refusal, the pending balance on the server must still be the full 96.66.
        assertEquals("96.66", pendingBalance())
    }

    @Test
    fun anAmountBelowTheMinimumIsRefusedByTheEntryScreen() {
        billingTab()
        val entry = texts(open(click(main, "Make a payment")), "Continue to payment method")
        // Submitting an empty amount shows the minimum; then 5 is below the 9.00 minimum, so no
        // next screen may start.
        entry.findViewById<View>(R.id.submit_button).performClick()
        assertTrue("Enter an amount of at least $9.00" in texts(entry) { "Enter an amount of at least $9.00" in it })
        entry.findViewById<EditText>(R.id.edit_amount).setText("5")
        entry.findViewById<View>(R.id.submit_button).performClick()
        assertNull(shadowOf(entry).nextStartedActivity)
    }

    @Test
    fun aDevicePaymentLowersThatPlansBalance() {
        val payments = devicePayments("D1")
        // Paying 40 toward the 291.62 plan balance leaves 291.62 - 40 = 251.62, which a freshly
        // built device payments screen must show.
        val entry = texts(open(click(texts(payments, "$291.62 balance"), "Make an additional payment")), "Continue to payment method")
        entry.findViewById<EditText>(R.id.edit_amount).setText("40")
        entry.findViewById<View>(R.id.submit_button).performClick()
        val review = open(next(entry))
        val confirm = open(click(review, "Review payment"))
        click(confirm, "Pay now")
        assertTrue("Your device payment of $40.00 was received." in texts(confirm) { "Your device payment of $40.00 was received." in it })
        assertTrue("$251.62 balance" in texts(devicePayments("D1")) { "$251.62 balance" in it })
    }

    @Test
    fun aNewCardBecomesTheCardOnFile() {
        // Settings opens from the menu; next(main) then picks up the activity that the click
        // started.
        shadowOf(main).clickMenuItem(R.id.settings)
        val settings = texts(open(click(open(next(main)), "Payment method")), "Ending in 1234")
        val update = open(click(settings, "Update"))
        assertTrue(update.window.attributes.flags and WindowManager.LayoutParams.FLAG_SECURE != 0)
        val card = cardForm(update)
        click(update, "Save card")
        card("5555555555554444")
        click(update, "Card saved. Done")
        assertTrue(update.isFinishing)
        // The saved card's brand and last four digits must replace the VISA ending in 1234 on the
        // tab.
        assertTrue(billingTab().toString(), "MASTERCARD ending in 4444" in billingTab())
    }

    @Test
    fun theCardFormReportingReadyAgainLeavesTheUpdateScreenWorking() {
        shadowOf(main).clickMenuItem(R.id.settings)
        val update = open(click(texts(open(click(open(next(main)), "Payment method")), "Ending in 1234"), "Update"))
        // The form's page loads again (a reload) and reports readyForListen a second time.
        val card = cardForm(update, pageLoads = 2)
        click(update, "Save card")
        card("5555555555554444")
        click(update, "Card saved. Done")
        assertTrue(update.isFinishing)
    }

    /** From the tab's Make a payment to the confirmation screen, paying [amount] with the card on file. */
    private fun payFromTheTab(amount: String): Activity {
        billingTab()
        val entry = texts(open(click(main, "Make a payment")), "Continue to payment method")
        entry.findViewById<EditText>(R.id.edit_amount).setText(amount)
        entry.findViewById<View>(R.id.submit_button).performClick()
        val review = open(next(entry))
        val confirm = open(click(review, "Review payment"))
        click(confirm, "Pay now")
        return confirm
    }

    /** The hosted card form's part, as its page (the stand-in's web/hop) plays it in the WebView: the card number typed, posted with the app's submit message. */
    private fun cardForm(screen: Activity, pageLoads: Int = 1): (String) -> Unit {
        // Waits until the screen has inflated the WebView, because the shadow below needs the view
        // to exist.
        texts(screen) { screen.findViewById<WebView>(R.id.hop_web_view) != null }
        val web = shadowOf(screen.findViewById<WebView>(R.id.hop_web_view))
        // The page the WebView loaded must itself call HOP.readyForListen(true); reading it over
        // HTTP checks that before the test makes the same call through the interface.
        assertTrue(URL(web.lastLoadedUrl).readText().contains("HOP.readyForListen(true)"))
        val hop = web.getJavascriptInterface("HOP")
        // Calls a method of the HOP object by name through reflection, taking the first method
        // with that name and forcing it accessible.
        fun call(name: String, arg: Any) = hop.javaClass.methods.first { it.name == name }.apply { isAccessible = true }.invoke(hop, arg)
        // Each page load's readyForListen must lead the app to evaluate initHopApp before the next
        // load is played.
        repeat(pageLoads) {
            call("readyForListen", true)
            texts(screen) { web.lastEvaluatedJavascript?.contains("initHopApp") == true }
        }
        // Runs after the screen's submit click, which makes the app evaluate submitHopApp carrying
        // its message.
        return { number ->
            texts(screen) { web.lastEvaluatedJavascript.contains("submitHopApp") }
            // The message is the JSON object between "{data: " and the last " }))" of the
            // evaluated submit call.
            val message = JSONObject(web.lastEvaluatedJavascript.substringAfter("{data: ").substringBeforeLast(" }))"))
            // The message's keys come on the right of +, so on a shared key the app's value wins
            // over the card fields.
            val fields = mapOf("card_number" to number, "card_expirationMonth" to "12", "card_expirationYear" to "2030", "card_cvn" to "123") +
                message.keys().asSequence().associateWith { message.optString(it) }
            val post = URL(message.getString("action")).openConnection() as HttpURLConnection
            post.requestMethod = "POST"; post.doOutput = true
            // Sends the fields form-encoded, with each value URL-encoded in UTF-8 and the keys
            // written as they are.
            post.outputStream.use { out -> out.write(fields.entries.joinToString("&") { "${it.key}=${URLEncoder.encode(it.value, "UTF-8")}" }.toByteArray()) }
            // Hands the response body back to the app as the form's result, which is what the
            // screen's Card accepted or Card saved step waits for.
            call("retrieveHopResult", post.inputStream.bufferedReader().readText())
        }
    }

    /** The device's payment plan, as the device screen's Payments row opens it (IntentNavigator.openDevicePayments). */
    private fun devicePayments(deviceKey: String): Activity =
        Robolectric.buildActivity(DevicePaymentsActivity::class.java, Intent().putExtra("EXTRA_DEVICE_KEY", deviceKey)).setup().get()

    /**
     * Takes the text between "amount": and the next }, so a body ending in "amount":96.66} gives
     * 96.66.
     */
    private fun pendingBalance(): String = URL("${backend.baseUrl()}/api/accountPayment").readText().substringAfter("\"amount\":").substringBefore("}")

    /** The Billing tab, as the user opens it, once its rows are in (the card on file comes last). */
    private fun billingTab(): List<String> {
        main.selectTab(LandingNavigationTag.BILLING.id)
        // The card row is the last to arrive, so waiting for it and Orders means the whole tab has
        // loaded.
        return texts(main) { t -> "Orders" in t && t.any { it.contains(" ending in ") } }
    }

    /**
     * Waits through SignedInApp.waitForTexts until done holds for the activity's shown texts, and
     * returns those texts.
     */
    private fun texts(activity: Activity, done: (List<String>) -> Boolean) = SignedInApp.waitForTexts(activity, done)

    /**
     * Returns the activity rather than its texts, so the call can be passed straight to click.
     */
    private fun texts(activity: Activity, shown: String) = activity.also { texts(it) { t -> shown in t } }
}
