package com.alnerel.myaccount

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import androidx.appcompat.widget.SearchView
import androidx.test.core.app.ApplicationProvider
import backend.BackendStandIn
import com.alnerel.myaccount.SignedInApp.click
import com.alnerel.myaccount.SignedInApp.find
import com.alnerel.myaccount.SignedInApp.next
import com.alnerel.myaccount.SignedInApp.open
import com.alnerel.myaccount.support.CallbackRequestActivity
import com.alnerel.myaccount.support.SupportArticleActivity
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

/** Support (J27-J29) and international rates (J26), from the Support tab or a link, after sign-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1600dp")
class SupportJobsTest {

    private lateinit var backend: BackendStandIn
    /**
     * The MainActivity that signIn returns, with its tabs.
     */
    private lateinit var main: MainActivity

    @Before
    fun signIn() {
        backend = SignedInApp.startBackend()
        main = SignedInApp.signIn()
    }

    @After
    fun stop() = SignedInApp.stopBackend(backend)

    private fun supportTab(): MainActivity {
        main.findViewById<View>(R.id.support_tab).performClick()
        // Waits for the category list, so later clicks find their text.
        SignedInApp.waitForTexts(main) { "Plan & Billing" in it }
        return main
    }

    @Test
    fun aCategoryListsItsArticlesAndAnArticleOpensItsPage() {
        val category = open(click(supportTab(), "Plan & Billing"))
        // Five of the sub-category's six articles, then the way to all of them.
        val shown = SignedInApp.waitForTexts(category) { "View more articles" in it }
        // Checks that Pay a past-due balance is shown and Make a payment arrangement is not, until
        // View more articles opens the full list.
        assertTrue(shown.toString(), "Pay a past-due balance" in shown && "Make a payment arrangement" !in shown)
        val articles = open(click(category, "View more articles"))
        assertTrue("Make a payment arrangement" in SignedInApp.waitForTexts(articles) { "Make a payment arrangement" in it })
        val article = open(click(articles, "Pay your bill"))
        assertTrue("related article", "Set up autopay" in SignedInApp.waitForTexts(article) { "Set up autopay" in it })
        val page = find(article.window.decorView) { it is WebView } as WebView
        assertEquals("${backend.baseUrl()}/web/support/pay-your-bill", shadowOf(page).lastLoadedUrl)
    }

    @Test
    fun aSearchListsTheArticlesWithTheWordTypedAndNotTheOthers() {
        val search = open(click(supportTab(), "Search support articles"))
        val field = find(search.window.decorView) { it is SearchView } as SearchView
        // With submit false, the query only updates the suggestions; the later setQuery with true
        // submits it and starts the results screen.
        field.setQuery("voicemail", false)
        val suggested = SignedInApp.waitForTexts(search) { "Set up voicemail" in it }
        assertTrue(suggested.toString(), "Set up voicemail" in suggested && "Pay your bill" !in suggested)
        field.setQuery("voicemail", true)
        // Submitting starts the results screen without a tap, so next picks up its intent.
        val results = open(next(search))
        val found = SignedInApp.waitForTexts(results) { "Set up voicemail" in it }
        assertTrue(found.toString(), "Set up voicemail" in found && "Pay your bill" !in found)
        // The article is not opened; its intent is checked for SupportArticleActivity and the
        // articleAlias extra.
        val article = click(results, "Set up voicemail")!!
        assertEquals(SupportArticleActivity::class.java.name, article.component?.className)
        assertEquals("set-up-voicemail", article.getStringExtra("articleAlias"))
    }

    @Test
    @Suppress("UNCHECKED_CAST")
    fun aSubCategoryFoundBySearchListsItsArticles() {
        // A section result: its id is the category's slug, its title the sub-category's name.
        ((backend.data()["search"] as Map<String, Any?>)["items"] as MutableList<Any?>).add(mapOf("title" to "Payments", "url" to "{base}/web/support/payments",
            "source" to "support_section", "support_id" to "billing", "click_callback_id" to "c3", "rating_callback_id" to "r3", "content_id" to 103, "preview_text" to "Ways to pay."))
        val search = open(click(supportTab(), "Search support articles"))
        (find(search.window.decorView) { it is SearchView } as SearchView).setQuery("payments", true)
        // The submit opens the results screen, and tapping the Payments row there opens that
        // sub-category's articles.
        val articles = open(click(open(next(search)), "Payments"))
        assertTrue("Make a payment arrangement" in SignedInApp.waitForTexts(articles) { "Make a payment arrangement" in it })
    }

    @Test
    fun contactUsCallsAndTextsSupportAndACallbackIsScheduledForTheNumberTyped() {
        val app = ApplicationProvider.getApplicationContext<MyAccountApplication>()
        // The phone has a dialer and a messaging app.
        for ((action, scheme) in listOf(Intent.ACTION_DIAL to "tel", Intent.ACTION_VIEW to "sms")) {
            // One handler per scheme, tel for ACTION_DIAL and sms for ACTION_VIEW, each with the
            // DEFAULT category that an implicit startActivity intent needs in order to match.
            val handler = ComponentName("host.$scheme", "host.$scheme.Main")
            shadowOf(app.packageManager).addActivityIfNotPresent(handler)
            shadowOf(app.packageManager).addIntentFilterForActivity(handler, IntentFilter(action).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme(scheme) })
        }
        supportTab()
        // click returns the intent the tap started; its data must equal the URI kept in the app's
        // string resources.
        assertEquals(Uri.parse(app.getString(R.string.call_support_uri)), click(main, "Call us")?.data)
        assertEquals(Uri.parse(app.getString(R.string.sms_support_uri)), click(main, "Text us")?.data)
        // The callback screen, started as IntentNavigator.openCallbackRequest starts it.
        val callback = Robolectric.buildActivity(CallbackRequestActivity::class.java, Intent(main, CallbackRequestActivity::class.java)).setup().get()
        // The title text is tapped first, then the number goes into the first EditText on the
        // screen.
        click(callback, app.getString(R.string.request_callback_title))
        (find(callback.window.decorView) { it is EditText } as EditText).setText("2155550123")
        click(callback, app.getString(R.string.submit_callback_button))
        val done = SignedInApp.waitForTexts(callback) { app.getString(R.string.callback_requested_title) in it }
        // The success text must carry the same number, formatted into its resource string.
        assertTrue(done.toString(), app.getString(R.string.callback_success_description, "2155550123") in done)
        val callbacks = (backend.data()["api"] as Map<*, *>)["callbacks"] as List<*>
        assertEquals("2155550123", (callbacks.single() as Map<*, *>)["phoneNumber"])
    }

    @Test
    fun aCountrySearchListsTheMatchingCountriesAndThePickedOnesRates() {
        // Calling from the US, from the link on a line that has the Mexico & Canada pass.
        val calling = open(next(link("mcx://launch/callFromUS?lineKey=L2&lineValue=2155550102")))
        val search = open(click(calling, "Search rates"))
        // The user types once the countries are in.
        SignedInApp.waitForTexts(search) { "Popular" in it }
        (find(search.window.decorView) { it is SearchView } as SearchView).setQuery("Mex", false)
        // Popular goes away once the typed filter applies, so waiting for that keeps the
        // unfiltered list from being read.
        val countries = SignedInApp.waitForTexts(search) { "Mexico" in it && "Popular" !in it }
        assertFalse(countries.toString(), "France" in countries)
        val rates = open(click(search, "Mexico"))
        // More than two texts means the rate rows have loaded, not just the header.
        assertTrue("Calls from the US: \$0.05 a minute, or included with the 5 dollar pass" in SignedInApp.waitForTexts(rates) { it.size > 2 })
        // Travel rates, from the travel screen of a line.
        val travel = open(next(link("mcx://launch/internationalTravel?lineKey=L1")))
        val travelSearch = open(click(travel, "Search rates"))
        SignedInApp.waitForTexts(travelSearch) { "Popular" in it }
        (find(travelSearch.window.decorView) { it is SearchView } as SearchView).setQuery("fra", false)
        SignedInApp.waitForTexts(travelSearch) { "France" in it && "Popular" !in it }
        val travelRates = open(click(travelSearch, "France"))
        // Travel rates list calls, texts and data in one line, unlike the calling-from-US line
        // above.
        assertTrue("Calls \$0.25 a minute, texts \$0.10 each, data \$2.05 a MB" in SignedInApp.waitForTexts(travelRates) { it.size > 2 })
    }

    /** MainActivity opened on a link, as Android opens it when the user follows one. */
    private fun link(uri: String): Activity =
        Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(uri))).setup().get()
}
