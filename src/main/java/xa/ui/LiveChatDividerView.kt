/*
 * Inflates the live-chat divider layout into the given root and binds the messenger view model,
 * using the provider's activity as lifecycle owner. The container's message becomes both the
 * divider text and its accessibility description.
 */
package xa.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import app.binding.LiveChatDividerBinding
import app.messenger.MessengerViewModelProvider
import com.comcast.aiq.xa.model.MessageContainer
import com.alnerel.myaccount.R

class LiveChatDividerView(context: Context, root: ViewGroup?, messageContainer: MessageContainer): ConstraintLayout(context) {

    init {
        bind(context, root, messageContainer)
    }

    private fun bind(context: Context, root: ViewGroup?, messageContainer: MessageContainer) {
        val viewModelProvider = MessengerViewModelProvider(context)

        // Passing true attaches the inflated layout to root rather than to this view.
        val binding = DataBindingUtil.inflate<LiveChatDividerBinding>(
                LayoutInflater.from(context), R.layout.live_chat_divider, root, true)
        // The cast throws if the activity is not a LifecycleOwner.
        binding.setLifecycleOwner(viewModelProvider.activity as LifecycleOwner)
        binding.viewModel = viewModelProvider.viewModel

        binding.liveChatDividerDesc.contentDescription = messageContainer.getMessage()
        binding.liveChatDividerDesc.text = messageContainer.getMessage()
    }
}
