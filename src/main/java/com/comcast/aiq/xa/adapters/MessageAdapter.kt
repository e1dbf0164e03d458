package com.comcast.aiq.xa.adapters

import com.comcast.aiq.xa.model.MessageContainer

/**
 * Contract for a list of MessageContainer items that callers read, set or clear.
 */
interface MessageAdapter {
    /**
     * Clear stored messages
     */
    fun clear()

    /**
     * Get all items into adapter
     *
     * @return all messages
     */
    fun getMessages(): List<MessageContainer>

    /**
     * Set messages table
     *
     * @param messages table for set
     */
    fun setMessages(messages: List<MessageContainer>)
}
