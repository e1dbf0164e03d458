package com.comcast.aiq.xa.view

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import com.comcast.aiq.xa.adapters.MessageStore
import com.comcast.aiq.xa.model.AIQEventType
import com.comcast.aiq.xa.model.bo.ButtonAction
import com.comcast.aiq.xa.viewmodel.XaViewModel

/**
 * Carries out a tapped button: an intent goes to the assistant, a deep link or web link is opened.
 * With hideButtons the chat's buttons are taken away once one was used.
 */
class ButtonActionHandler(
    private val chatView: ChatView,
    private val viewModel: XaViewModel,
    private val hideButtons: Boolean
) : ButtonClickListener {

    private var actions: List<ButtonAction> = emptyList()

    fun setActions(actions: List<ButtonAction>) {
        this.actions = actions
    }

    fun performAction(index: Int) {
        onItemClick(actions[index])
    }

    override fun onItemClick(action: ButtonAction) {
        when (action.type) {
            AIQEventType.DEEPLINK, AIQEventType.WEBLINK ->
                action.target?.let {
                    try {
                        chatView.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it)))
                    } catch (e: ActivityNotFoundException) {
                        // No installed app can open this link.
                    }
                }
            else -> viewModel.sendButtonAction(action)
        }
        if (hideButtons) {
            (chatView.adapter as? MessageStore)?.hideButtons()
        }
    }
}
