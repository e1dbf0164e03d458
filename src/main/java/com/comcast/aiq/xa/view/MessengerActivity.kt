/*
 * Chat screen with its layout built in code. onCreate injects its fields, gets the XaViewModel
 * from ViewModelProviders and binds observers for messages, the waiting indicator, errors and
 * live-chat alerts. The send button and the keyboard's send key both go through send(); the
 * end-chat alert is this screen's only way to end a live chat.
 */
package com.comcast.aiq.xa.view

import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProviders
import com.alnerel.myaccount.R
import com.comcast.aiq.xa.callback.XaCallbacks
import com.comcast.aiq.xa.di.XaSdk
import com.comcast.aiq.xa.viewmodel.NuanceMessageEvent
import com.comcast.aiq.xa.viewmodel.ViewModelFactory
import com.comcast.aiq.xa.viewmodel.WaitingIndicatorEvent
import com.comcast.aiq.xa.viewmodel.XaViewModel
import javax.inject.Inject

/**
 * The chat with the assistant: the conversation, a typing indicator, and a field to write in.
 */
class MessengerActivity : FragmentActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var callbacks: XaCallbacks

    private lateinit var viewModel: XaViewModel
    private lateinit var chatView: ChatView
    private lateinit var input: EditText
    private lateinit var waitingIndicator: ProgressBar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection comes first because the next line reads the lateinit viewModelFactory, and
        // reading it unset would throw.
        XaSdk.getComponent().inject(this)
        // ViewModelProviders keeps one XaViewModel for this activity across configuration changes,
        // so a rotated screen gets the same instance and its rows.
        viewModel = ViewModelProviders.of(this, viewModelFactory)[XaViewModel::class.java]
        // createContentView assigns chatView, input and waitingIndicator, so it must run before
        // bind and the observers touch them.
        setContentView(createContentView())

        chatView.bind(viewModel)
        viewModel.messages().observe(this) { chatView.showMessages(it) }
        viewModel.waitingIndicatorEvent().observe(this) {
            waitingIndicator.visibility = if (it == WaitingIndicatorEvent.SHOW) View.VISIBLE else View.GONE
        }
        viewModel.error().observe(this) {
            Toast.makeText(this, R.string.default_request_error, Toast.LENGTH_LONG).show()
        }
        viewModel.nuanceEvent().observe(this) {
            if (it.content.event == NuanceMessageEvent.SHOW_ALERT) showEndChatAlert()
        }
        // messages starts as an empty list, so a first launch starts the conversation, while a
        // view model kept across a rotation already has rows and sends nothing again.
        if (viewModel.messages().value.isNullOrEmpty()) {
            viewModel.start(ENTRY_POINT)
        }
    }

    private fun createContentView(): View {
        // The ids let each view save and restore its state, such as the typed text, when the
        // activity is recreated.
        chatView = ChatView(this).apply { id = R.id.chat_view }
        waitingIndicator = ProgressBar(this).apply { visibility = View.GONE }
        input = EditText(this).apply {
            id = R.id.editTextBox
            imeOptions = EditorInfo.IME_ACTION_SEND
            setSingleLine()
            // Only the send action is consumed; returning false for any other leaves it to the
            // default handling.
            setOnEditorActionListener { _, actionId, _ -> (actionId == EditorInfo.IME_ACTION_SEND).also { if (it) send() } }
        }
        val sendButton = ImageButton(this).apply {
            id = R.id.chat_send_icon
            setImageResource(android.R.drawable.ic_menu_send)
            setOnClickListener { send() }
        }
        val inputRow = LinearLayout(this).apply {
            addView(input, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
            addView(sendButton)
        }
        return LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            // Height 0 with weight 1 gives the list all the height left after the indicator and
            // the input row.
            addView(chatView, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
            addView(waitingIndicator)
            addView(inputRow, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        }
    }

    /**
     * Asks whether to end the live chat; yes ends it, cancel keeps it.
     */
    private fun showEndChatAlert() {
        AlertDialog.Builder(ContextThemeWrapper(this, R.style.NativeDialog))
            .setMessage(R.string.end_chat_question)
            .setPositiveButton(R.string.end_chat) { _, _ -> viewModel.endLiveChat() }
            .setNegativeButton(R.string.cancel, null)
            .show()
    }

    /**
     * Sends what was typed, unless it is blank, and empties the field.
     */
    private fun send() {
        // Trimming makes input of only spaces count as blank; for example " hi " is sent as "hi".
        val text = input.text.toString().trim()
        if (text.isNotEmpty()) {
            viewModel.sendText(text)
            input.text.clear()
        }
    }

    companion object {
        private const val ENTRY_POINT = "App"
    }
}
