/*
 * Inflates the connected-with layout into the given root, binds it to the messenger view model and
 * keeps its description text in step with the model's sending state. An observer rebuilds the
 * header and accessibility text on each sending-state change from the typing, queued and wait-time
 * values. The action button raises an alert event only while sending is true.
 */
package xa.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import app.binding.ConnectedWithBinding
import app.messenger.MessengerViewModelProvider
import app.ui.util.ContentHolder
import com.comcast.aiq.xa.model.MessageContainer
import com.comcast.aiq.xa.model.Nuance
import com.comcast.aiq.xa.viewmodel.NuanceMessageEvent
import com.comcast.aiq.xa.viewmodel.XaViewModel
import com.alnerel.myaccount.R

/**
 * A "Connected with" view header. Provides the user some feedback indicating the status of the
 * chat session.
 *
 */
class ConnectedWithView(context: Context, root: ViewGroup?, messageContainer: MessageContainer) : ConstraintLayout(context) {

    init {
        bind(context, root, messageContainer)
    }

    private fun bind(context: Context, root: ViewGroup?, messageContainer: MessageContainer) {
        val viewModelProvider = MessengerViewModelProvider(context)

        // Passing true attaches the inflated layout to root, not to this view.
        val binding = DataBindingUtil.inflate<ConnectedWithBinding>(
            LayoutInflater.from(context), R.layout.connected_with, root, true)
        binding.setLifecycleOwner(viewModelProvider.activity as LifecycleOwner)
        val viewModel = viewModelProvider.viewModel

        binding.viewModel = viewModel
        // Update the header text whenever the connection state changes.
        viewModel.sendingState().observe(viewModelProvider.activity as LifecycleOwner, ConnectedStateObserver(viewModel, context, binding))

        binding.contentView.findViewById<Button>(R.id.action_button).setOnClickListener(ConnectedAlertClickListener(viewModel))
    }

    private class ConnectedAlertClickListener(private val model: XaViewModel) : View.OnClickListener {
        override fun onClick(v: View?) {
            // Comparing against true treats a null state as not sending.
            if (model.sendingState().value?.content == true) {
                model.nuanceEvent().send(ContentHolder(Nuance(NuanceMessageEvent.SHOW_ALERT)))
            }
        }
    }

    private class ConnectedStateObserver(private val model: XaViewModel, private val context: Context, private val binding: ConnectedWithBinding) : Observer<ContentHolder<Boolean>> {
        override fun onChanged(value: ContentHolder<Boolean>?) {
            val accessibilityText: String

            // A null value or sending true both fall back to the generic connecting text; only a
            // non-null false reaches the finer cases below.
            if (value != null && !value.content) {
                // Typing takes precedence over the queued state, and the agent name follows the
                // typing text after a space.
                if (model.agentTypingState().value?.content == true) {
                    val agent = model.agentName().value?.content
                    accessibilityText = context.resources.getString(R.string.accessibility_onlineagent_is_typing) + " " + agent
                } else if (model.queuedState().value?.content == true) {
                    // For example a wait time of "2 min" gives the connecting text, a space, then
                    // "2 min"; an empty wait time gives the text alone.
                    accessibilityText = if (model.waitTime().isNotEmpty())
                        context.resources.getString(R.string.accessibility_connecting_with_live_helpdesk_agent) + " " + model.waitTime()
                    else
                        context.resources.getString(R.string.accessibility_connecting_with_live_helpdesk_agent)

                } else if (model.queuedState().value?.content == false) {
                    accessibilityText = context.resources.getString(R.string.accessibility_connecting_with_live_helpdesk_agent)
                }
                else {
                    // Reached when the queued state or its content is null, leaving the header
                    // text empty.
                    accessibilityText = ""
                }
            } else {
                accessibilityText = context.resources.getString(R.string.accessibility_connecting_with_live_helpdesk_agent)
            }

            // The same string serves as visible text and spoken description, so both always match.
            binding.connectedWithDesc.contentDescription = accessibilityText
            binding.connectedWithDesc.text = accessibilityText
            // Queue time is set as a description regardless of which branch ran above.
            binding.queueTime.contentDescription = model.queueTime().value
        }
    }
}
