/*
 * Binds a live-agent banner binding to the messenger view model when constructed, with the
 * provider's activity as lifecycle owner. It also wires the action button to a listener that
 * raises an alert event only while a message is sending or the agent is typing.
 */
package xa.ui

import android.content.Context
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import app.binding.LiveAgentBannerBinding
import app.messenger.MessengerViewModelProvider
import app.ui.util.ContentHolder
import com.comcast.aiq.xa.model.Nuance
import com.comcast.aiq.xa.viewmodel.NuanceMessageEvent
import com.comcast.aiq.xa.viewmodel.XaViewModel
import com.alnerel.myaccount.R

/**
 * A header view that displays the agent's name, falling back to a default text when no name is set.
 */
class AgentNameView(context: Context, binding: LiveAgentBannerBinding) : ConstraintLayout(context) {

    init {
        bindAgent(context, binding)
    }

    private fun bindAgent(context: Context, binding: LiveAgentBannerBinding) {
        val provider = MessengerViewModelProvider(context)

        val viewModel = provider.viewModel
        binding.setViewModel(viewModel)
        // The cast throws at runtime if the provider's activity is not a LifecycleOwner.
        binding.setLifecycleOwner(provider.activity as LifecycleOwner)

        // Checked once during binding, so the fallback applies only to a title that is blank at
        // this moment.
        if (binding.titleView.text.isNullOrBlank()) {
            binding.titleView.text = resources.getString(R.string.online_agent_hardcoded)
        }

        binding.actionButton.setOnClickListener(AlertClickListener(viewModel))
    }

    private class AlertClickListener(private val model: XaViewModel) : View.OnClickListener {
        override fun onClick(v: View?) {
            val showSendingState = model.sendingState().value?.content
            val showTypingState = model.agentTypingState().value?.content

            // A null state counts as false; for example sending null with typing true still sends
            // the alert.
            if (showSendingState != null && showSendingState || showTypingState != null && showTypingState) {
                model.nuanceEvent().send(ContentHolder(Nuance(NuanceMessageEvent.SHOW_ALERT)))
            }
        }
    }
}
