package com.comcast.aiq.xa.adapters

import android.view.Gravity
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.chat.mediacard.MediaCardView
import app.ui.util.performHapticFeedback
import com.comcast.aiq.xa.analytics.AnalyticsTracker
import com.comcast.aiq.xa.di.XaSdk
import com.comcast.aiq.xa.model.ItemClickHolder
import com.comcast.aiq.xa.model.MessageContainer
import com.comcast.aiq.xa.view.ButtonActionHandler
import com.comcast.aiq.xa.view.ButtonPresenter
import java.util.Collections
import java.util.WeakHashMap
import javax.inject.Inject
import xa.ui.ConnectedWithView
import xa.ui.LiveChatDividerView
import xa.ui.ResponseMessageView

/**
 * One row of the chat: the user's turn, the assistant's message with its buttons, a media card,
 * or the live-agent divider and header.
 */
class AdapterItem(private val row: LinearLayout, private val itemClickHolder: ItemClickHolder) : RecyclerView.ViewHolder(row) {

    @Inject
    lateinit var analyticsTracker: AnalyticsTracker

    init {
        XaSdk.getComponent().inject(this)
    }

    fun bind(message: MessageContainer) {
        row.removeAllViews()
        val context = row.context
        val content = FrameLayout(context)
        row.addView(content, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))
        when (message.type) {
            MessageContainer.Type.SENT -> content.addView(TextView(context).apply {
                text = message.getMessage()
                setPadding(PADDING, PADDING, PADDING, PADDING)
            }, FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.END))
            MessageContainer.Type.RESPONSE -> ResponseMessageView(context, content, message)
            MessageContainer.Type.MEDIA_CARD -> MediaCardView(context, content, message.mediaCard!!, itemClickHolder, message)
            MessageContainer.Type.LIVE_CHAT_DIVIDER -> {
                if (reportedDividers.add(message)) {
                    analyticsTracker.reportScreenViewed(LIVE_CHAT_SCREEN, null, null)
                }
                LiveChatDividerView(context, content, message)
            }
            MessageContainer.Type.CONNECTED_WITH -> ConnectedWithView(context, content, message)
        }
        if (message.actions.isNotEmpty()) {
            ButtonPresenter(ButtonActionHandler(itemClickHolder.chatView, itemClickHolder.viewModel, true))
                .present(row, content, message.actions)
        }
        context.performHapticFeedback(message)
    }

    companion object {
        private const val PADDING = 24
        private const val LIVE_CHAT_SCREEN = "Live Chat"
        private val reportedDividers: MutableSet<MessageContainer> =
            Collections.newSetFromMap(WeakHashMap<MessageContainer, Boolean>())
    }
}
