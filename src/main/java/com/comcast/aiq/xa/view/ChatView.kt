/*
 * RecyclerView for the conversation: bind() attaches a MessagesAdapter holding this view and the
 * view model, and showMessages() replaces the rows and scrolls to the last.
 */
package com.comcast.aiq.xa.view

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.comcast.aiq.xa.adapters.MessagesAdapter
import com.comcast.aiq.xa.model.ItemClickHolder
import com.comcast.aiq.xa.model.MessageContainer
import com.comcast.aiq.xa.viewmodel.XaViewModel

/**
 * The list of the conversation's rows, newest at the bottom.
 */
class ChatView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : RecyclerView(context, attrs) {

    private lateinit var messagesAdapter: MessagesAdapter

    init {
        // stackFromEnd fills the list from the bottom, so a short conversation sits just above the
        // input.
        layoutManager = LinearLayoutManager(context).apply { stackFromEnd = true }
    }

    fun bind(viewModel: XaViewModel) {
        messagesAdapter = MessagesAdapter(ItemClickHolder(this, viewModel))
        adapter = messagesAdapter
    }

    /**
     * bind must run first, since the lateinit messagesAdapter throws if read before it is set.
     */
    fun showMessages(messages: List<MessageContainer>) {
        messagesAdapter.setMessages(messages)
        if (messages.isNotEmpty()) {
            scrollToPosition(messages.size - 1)
        }
    }
}
