package com.comcast.aiq.xa

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.test.core.app.ApplicationProvider
import androidx.test.platform.app.InstrumentationRegistry
import backend.BackendStandIn
import com.alnerel.myaccount.MainActivity
import com.alnerel.myaccount.R
import com.alnerel.myaccount.SignedInApp
import com.alnerel.myaccount.billing.PaymentEntryActivity
import com.alnerel.myaccount.user.UserSettingsManager
import com.comcast.aiq.xa.view.MessengerActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource
import xasession.XaSessionBridge

/** The virtual assistant's chat, opened from the signed-in app (J30). */
@RunWith(RobolectricTestRunner::class)
class MessengerActivityTest {

    private val app = ApplicationProvider.getApplicationContext<Context>()
    private lateinit var backend: BackendStandIn

    @Before
    fun start() {
        backend = SignedInApp.startBackend()
    }

    @After
    fun stop() = SignedInApp.stopBackend(backend)

    @Test
    @Config(qualifiers = "h2000dp") // tall enough that the hand-over's rows all show
    fun menuItemOpensTheChatThatAnswersTypedTextAndButtonsFromTheAccount() {
        val main = SignedInApp.signIn()
        assertTrue(main.findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.dalnenex_assistant).isVisible)
        shadowOf(main).clickMenuItem(R.id.dalnenex_assistant)
        val chat = started(MessengerActivity::class.java)
        assertShows(chat, "What can I help you with today?")
        ask(chat, "What do I owe on my bill?")
        assertShows(chat, "Your balance is \$96.66, due July 10.")
        viewWithText(chat.window.decorView, "Data usage")!!.performClick()
        assertShows(chat, "Data used this cycle")
        // Asking for a person hands the chat over: the live-agent divider and header, then the agent's messages from the event stream.
        // The agent's messages ring (res/raw/xa_home_hub), a medium the host's player is told of.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, Uri.parse("android.resource://${app.packageName}/${R.raw.xa_home_hub}")), ShadowMediaPlayer.MediaInfo())
        // The agent's three messages come together; each one shows, and the header names the agent who wrote them.
        @Suppress("UNCHECKED_CAST")
        ((backend.data()["assistant"] as Map<String, Any>)["agent"] as MutableMap<String, Any>)["pauseMs"] = 0
        ask(chat, "Can I talk to a person?")
        assertShows(chat, "You're chatting with an agent")
        assertShows(chat, "Hi Alex, this is Jordan. How can I help?")
        assertShows(chat, "I can see your account: your balance is \$96.66")
        assertShows(chat, "Thanks for chatting with us. This chat has ended.")
        assertShows(chat, app.getString(R.string.accessibility_onlineagent_is_typing) + " Jordan")
    }

    @Test
    @Config(qualifiers = "h2000dp") // tall enough that the welcome's buttons still show
    @Suppress("UNCHECKED_CAST")
    fun endChatWhileTheAgentConnectsAsksThenHandsTheChatBackToTheAssistant() {
        shadowOf(SignedInApp.signIn()).clickMenuItem(R.id.dalnenex_assistant)
        val chat = started(MessengerActivity::class.java)
        assertShows(chat, "What can I help you with today?")
        // The agent's first message comes 5 s after the hand-off: until then the header is connecting.
        ((backend.data()["assistant"] as Map<String, Any>)["agent"] as MutableMap<String, Any>)["pauseMs"] = 5000
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, Uri.parse("android.resource://${app.packageName}/${R.raw.xa_home_hub}")), ShadowMediaPlayer.MediaInfo())
        val handOff = System.currentTimeMillis()
        ask(chat, "Can I talk to a person?")
        assertShows(chat, app.getString(R.string.accessibility_connecting_with_live_helpdesk_agent))
        // No keeps the chat (the assistant's buttons stay off) and it is still connecting: the button asks again.
        endChat(chat).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        assertFalse(viewWithText(chat.window.decorView, "My bill")!!.isEnabled)
        // Yes: past the agent's pause nothing follows (no agent message, no "agents are busy"), and the assistant answers the next question.
        val connecting = SignedInApp.texts(chat.window.decorView)
        endChat(chat).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        while (System.currentTimeMillis() < handOff + 6000) { shadowOf(android.os.Looper.getMainLooper()).idle(); Thread.sleep(100) }
        assertEquals(connecting, SignedInApp.texts(chat.window.decorView))
        assertTrue(viewWithText(chat.window.decorView, "My bill")!!.isEnabled)
        ask(chat, "What do I owe on my bill?")
        assertShows(chat, "Your balance is \$96.66, due July 10.")
    }

    @Test
    fun makeAPaymentOnTheBillAnswerOpensThePaymentEntry() {
        val main = SignedInApp.signIn()
        shadowOf(main).clickMenuItem(R.id.dalnenex_assistant)
        val chat = started(MessengerActivity::class.java)
        ask(chat, "What do I owe on my bill?")
        assertShows(chat, "Your balance is \$96.66, due July 10.")
        viewWithText(chat.window.decorView, "Make a payment")!!.performClick()
        // Android hands the link (mcx://payments?type=PENDING_BILL, no deviceKey) to MainActivity, which takes mcx:// links.
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(main, shadowOf(chat).nextStartedActivity)
        assertShows(started(PaymentEntryActivity::class.java), "Continue to payment method")
    }

    @Test
    @Suppress("UNCHECKED_CAST")
    fun commercialAccountHasNoAssistantItem() {
        ((backend.data()["signIn"] as Map<*, *>)["user"] as MutableMap<String, Any>)["user_type"] = "Commercial"
        SignedInApp.signIn()
        // The next launch of the app, signed in as a commercial user.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertFalse(main.findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.dalnenex_assistant).isVisible)
    }

    @Test
    fun deepLinkStartsTheChatWithItsIntent() {
        val main = SignedInApp.signIn()
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(main, Intent(Intent.ACTION_VIEW, Uri.parse("mcx://launch/dalnenexAssistant?intent=billing")))
        assertShows(started(MessengerActivity::class.java), "Your balance is \$96.66, due July 10.")
    }

    @Test
    fun refusedTokenIsRefreshedOnceThenTheAppSignsOut() {
        shadowOf(SignedInApp.signIn()).clickMenuItem(R.id.dalnenex_assistant)
        val chat = started(MessengerActivity::class.java)
        assertShows(chat, "What can I help you with today?")
        // The provider ends the user's session: neither the access nor the refresh token is taken any more.
        (backend.data()["signIn"] as Map<*, *>).values.filterIsInstance<MutableMap<*, *>>().forEach { it.clear() }
        ask(chat, "what is my balance")
        SignedInApp.waitForTexts(chat) { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(app.getString(R.string.default_request_error), ShadowToast.getTextOfLatestToast())
        SignedInApp.waitForTexts(chat) { stored()?.authorizationException != null } // the refresh was refused
        ask(chat, "what is my balance")
        assertEquals(MainActivity::class.java.name, next(MainActivity::class.java).component?.className)
        assertNull(stored())
    }

    @Test
    @Config(qualifiers = "h2000dp") // tall enough that both answers show
    fun tokenThatExpiresAgainAfterARefreshIsRefreshedAgain() {
        shadowOf(SignedInApp.signIn()).clickMenuItem(R.id.dalnenex_assistant)
        val chat = started(MessengerActivity::class.java)
        assertShows(chat, "What can I help you with today?")
        // The access token expires twice in one chat (the refresh token stays good): each time the refused question fails, the token is refreshed and asking again is answered.
        for ((question, answer) in listOf("What do I owe on my bill?" to "Your balance is", "How much data have I used?" to "Data used this cycle")) {
            val expired = stored()!!.accessToken
            ((backend.data()["signIn"] as Map<*, *>)["accessTokens"] as MutableMap<*, *>).clear()
            ask(chat, question)
            // The refresh stores the new token, then the session hands it to the chat on another thread.
            SignedInApp.waitForTexts(chat) { stored()?.accessToken.let { it != expired && it == XaSessionBridge.hostData().authToken } }
            ask(chat, question)
            assertShows(chat, answer)
        }
        assertNotNull(stored())
    }

    /** Taps the live-agent header's End chat and returns the alert it shows. */
    private fun endChat(chat: Activity): AlertDialog {
        viewWithText(chat.window.decorView, app.getString(R.string.end_chat))!!.performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val alert = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(alert.isShowing)
        return alert
    }

    private fun stored() = UserSettingsManager(app.getSharedPreferences("PREFS", Context.MODE_PRIVATE)).userSettings.authState

    private fun ask(chat: Activity, text: String) {
        chat.findViewById<EditText>(R.id.editTextBox).setText(text)
        chat.findViewById<View>(R.id.chat_send_icon).performClick()
    }

    private fun assertShows(activity: Activity, text: String) {
        val texts = SignedInApp.waitForTexts(activity) { shown -> shown.any { text in it } }
        assertTrue(texts.toString(), texts.any { text in it })
    }

    private fun <T : Activity> started(activity: Class<T>): T = Robolectric.buildActivity(activity, next(activity)).setup().get()

    /** The next started screen of that class, skipping others (the announcements). */
    private fun next(activity: Class<out Activity>): Intent {
        repeat(100) {
            shadowOf(android.os.Looper.getMainLooper()).idle()
            val intent = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).nextStartedActivity
            if (intent?.component?.className == activity.name) return intent
            if (intent == null) Thread.sleep(50)
        }
        throw AssertionError("${activity.simpleName} not started")
    }

    private fun viewWithText(view: View, text: String): View? = when {
        view is android.widget.TextView && view.text.toString() == text -> view
        view is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { viewWithText(view.getChildAt(it), text) }
        else -> null
    }
}
