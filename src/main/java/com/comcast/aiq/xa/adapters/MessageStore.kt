/*
 * Declares how to read, replace and hide the buttons of a list of message containers.
 */
package com.comcast.aiq.xa.adapters

import com.comcast.aiq.xa.model.MessageContainer

/**
 * A store for messages.
 */
interface MessageStore {

    fun hideButtons()

    fun getMessages(): List<MessageContainer>

    fun setMessages(messages: List<MessageContainer>)
}
