package com.comcast.aiq.xa.adapters

import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.comcast.aiq.xa.analytics.AnalyticsTracker
import com.comcast.aiq.xa.di.XaSdk
import com.comcast.aiq.xa.model.AIQEventType
import com.comcast.aiq.xa.model.ItemClickHolder
import com.comcast.aiq.xa.model.MessageContainer
import javax.inject.Inject

/**
 * The chat list's adapter: one row per MessageContainer.
 */
class MessagesAdapter(private val itemClickHolder: ItemClickHolder) : RecyclerView.Adapter<AdapterItem>(), MessageAdapter, MessageStore {

    @Inject
    lateinit var analyticsTracker: AnalyticsTracker

    private var messages: List<MessageContainer> = emptyList()

    init {
        XaSdk.getComponent().inject(this)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AdapterItem {
        val row = LinearLayout(parent.context)
        row.orientation = LinearLayout.VERTICAL
        row.layoutParams = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT)
        return AdapterItem(row, itemClickHolder)
    }

    override fun onBindViewHolder(holder: AdapterItem, position: Int) = holder.bind(messages[position])

    override fun getItemCount() = messages.size

    override fun clear() = setMessages(emptyList())

    override fun getMessages(): List<MessageContainer> = messages

    override fun setMessages(messages: List<MessageContainer>) {
        // The chat is reported as seen when its first rows arrive.
        if (this.messages.isEmpty() && messages.isNotEmpty()) {
            analyticsTracker.reportScreenViewed(SCREEN_NAME, AIQEventType.INTENT, null)
        }
        this.messages = messages
        notifyDataSetChanged()
    }

    override fun hideButtons() {
        messages.forEach { it.actions = emptyList() }
        notifyDataSetChanged()
    }

    companion object {
        private const val SCREEN_NAME = "Messenger"
    }
}
