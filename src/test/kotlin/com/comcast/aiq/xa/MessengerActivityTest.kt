package com.comcast.aiq.xa

import android.app.Activity
import android.app.Application
import android.content.Context
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.analytics.AnalyticsReporter
import backend.BackendStandIn
import com.alnerel.myaccount.R
import com.alnerel.myaccount.user.UserSettingsManager
import com.comcast.aiq.xa.model.HostData
import com.comcast.aiq.xa.view.MessengerActivity
import java.net.HttpURLConnection
import java.net.URL
import java.nio.file.Paths
import net.openid.appauth.AuthState
import net.openid.appauth.AuthorizationServiceConfiguration
import net.openid.appauth.TokenRequest
import net.openid.appauth.TokenResponse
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
import org.robolectric.shadows.ShadowToast
import retrofit2.HttpException
import xalib.XaLibClient
import xasession.XaSessionBridge

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MessengerActivityTest {

    private val standIn = BackendStandIn.fromFile(Paths.get("stubs/backend/data.json"))
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private var refreshes = 0
    private val hostErrors = mutableListOf<Throwable>()

    @Before
    fun signedIn() {
        standIn.start(BackendStandIn.DEFAULT_PORT)
        // The signed-in session as the app stores it: the AppAuth state in the "PREFS" file.
        val config = AuthorizationServiceConfiguration(Uri.parse("${standIn.baseUrl()}/oauth/authorize"), Uri.parse("${standIn.baseUrl()}/oauth/token"))
        val request = TokenRequest.Builder(config, "app").setGrantType("refresh_token").setRefreshToken("r1").build()
        val users = UserSettingsManager(app.getSharedPreferences("PREFS", Context.MODE_PRIVATE))
        users.userSettings.authState = AuthState(config).apply { update(TokenResponse.Builder(request).setAccessToken("access-1").setTokenType("Bearer").build(), null) }
        users.save()
        // The host side of the bridge, as dalnenex.xa.XaSessionManager.createHostData fills it.
        XaSessionBridge.register(object : XaSessionBridge.HostDataProvider {
            override fun createHostData() = HostData().apply {
                channel = "xMobile"; platform = "xMobileXAAndroid"; env = "DEV"; trackingId = "test"
                analyticsCallback = object : AnalyticsReporter.AnalyticsCallback { override fun track(eventName: String, params: Map<String, String>?) {} }
                authToken = UserSettingsManager(app.getSharedPreferences("PREFS", Context.MODE_PRIVATE)).userSettings.authState?.accessToken
            }
            override fun markTokenRefreshNeeded() { refreshes++ }
        })
    }

    @After
    fun stop() = standIn.stop()

    @Test
    fun billQuestionIsAnsweredWithTheAccountsBalance() {
        val chat = openAssistant()
        assertTrue(waitFor(chat) { "What can I help you with today?" in it })
        ask(chat, "What do I owe on my bill?")
        assertTrue(waitFor(chat) { "Your balance is \$96.66, due July 10." in it })
    }

    @Test
    fun paymentChangesTheBalanceOfTheNextBillingReply() {
        val chat = openAssistant()
        ask(chat, "what is my balance")
        assertTrue(waitFor(chat) { "Your balance is \$96.66" in it })
        val post = URL("${standIn.baseUrl()}/api/accountPayment").openConnection() as HttpURLConnection
        post.requestMethod = "POST"; post.doOutput = true
        post.outputStream.use { it.write("""{"amount": 96.66}""".toByteArray()) }
        assertTrue(post.responseCode < 300)
        ask(chat, "is my bill paid")
        assertTrue(waitFor(chat) { "You're all paid up: your balance is \$0.00" in it })
    }

    @Test
    fun refusedTokenIsRefreshedOnceThenTheHostEndsTheSession() {
        XaSessionBridge.setToken("") // what the session hands over when its token refresh failed
        val chat = openAssistant()
        assertTrue(waitFor(chat) { refreshes == 1 })
        ask(chat, "what is my balance")
        assertTrue(waitFor(chat) { hostErrors.isNotEmpty() })
        assertEquals(401, (hostErrors.single() as HttpException).code())
        assertEquals(1, refreshes)
        assertEquals(app.getString(R.string.default_request_error), ShadowToast.getTextOfLatestToast())
        assertTrue(waitFor(chat) { "What can I help you with today?" !in it && "Your balance" !in it })
    }

    /** Starts the assistant from a host screen, as IntentNavigator.startXaLibFlow does. */
    private fun openAssistant(): MessengerActivity {
        val host = Robolectric.setupActivity(Activity::class.java)
        XaLibClient.getInstance(app, object : XaLibClient.Listener { override fun onError(e: Throwable) { hostErrors.add(e) } }).start(host)
        val intent = shadowOf(host).nextStartedActivity
        assertTrue(intent.component?.className == MessengerActivity::class.java.name)
        return Robolectric.buildActivity(MessengerActivity::class.java, intent).setup().get()
    }

    private fun ask(chat: MessengerActivity, text: String) {
        chat.findViewById<EditText>(R.id.editTextBox).setText(text)
        chat.findViewById<View>(R.id.chat_send_icon).performClick()
    }

    /** Idles the main looper while OkHttp works, until the chat's texts match (at most 10 s). */
    private fun waitFor(chat: MessengerActivity, match: (String) -> Boolean): Boolean {
        repeat(200) {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
            if (match(texts(chat.findViewById(R.id.chat_view)))) return true
            Thread.sleep(50)
        }
        return false.also { println("Chat shows: " + texts(chat.findViewById(R.id.chat_view))) }
    }

    private fun texts(view: View): String = when (view) {
        is TextView -> view.text.toString() + "\n"
        is ViewGroup -> (0 until view.childCount).joinToString("") { texts(view.getChildAt(it)) }
        else -> ""
    }
}
