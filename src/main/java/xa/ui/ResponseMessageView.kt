/*
 * Inflates the response-message card body into the given root and renders the container's message
 * as HTML. When a message exists, it also sets a plain-text accessibility description from it and
 * may play an earcon, depending on two view-model settings checked in order.
 */
package xa.ui

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import app.binding.ResponseMessageBinding
import app.messenger.MessengerViewModelProvider
import androidx.core.text.HtmlCompat
import app.ui.util.playEarconSound
import com.comcast.aiq.xa.model.MessageContainer
import com.alnerel.myaccount.R

/**
 * Represents the body content for a response message card
 *
 */
class ResponseMessageView(context: Context, root: ViewGroup?,
                          messageContainer: MessageContainer) : ConstraintLayout(context) {

    init {
        bind(context, root, messageContainer)
    }

    @SuppressLint("NewApi")
    private fun bind(context: Context, root: ViewGroup?, messageContainer: MessageContainer) {
        val viewModelProvider = MessengerViewModelProvider(context)

        val binding = DataBindingUtil.inflate<ResponseMessageBinding>(
            LayoutInflater.from(context), R.layout.response_message, root, true)
        binding.setLifecycleOwner(viewModelProvider.activity as LifecycleOwner)

        val viewModel = viewModelProvider.viewModel
        binding.viewModel = viewModel

        val messageView = binding.messageView
        // A null message renders as an empty string so setHtml always gets a string.
        messageView.setHtml(messageContainer.getMessage() ?: "")

        messageContainer.getMessage()?.let {
            // Parsed in legacy mode; the resulting spanned text, without markup, is read as the
            // description.
            binding.xaResponseMessageContainer.contentDescription = HtmlCompat.fromHtml(it, 0)
            // With the feature-flag setting off the earcon always plays; with it on, it plays only
            // if the agent-sound setting is also on.
            if (viewModel.isSettingEnabled("FeatureFlagSettings")) {
                if (viewModel.isSettingEnabled("SettingsAgentSound")) {
                    context.playEarconSound(messageContainer)
                }
            } else {
                context.playEarconSound(messageContainer)
            }
        }
    }
}
