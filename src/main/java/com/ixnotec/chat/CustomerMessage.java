/*
 * Sends messages through ChatLineMessage but changes the message type. Its constructor runs after
 * the superclass one and replaces customerId, which fillParams sends as messageType, with the
 * system-communication type.
 */
package com.ixnotec.chat;

import com.ixnotec.chat.constants.MessageTypes;
import com.ixnotec.chat.model.BaseResponse;

import app.listener.ErrorListener;
import app.listener.ResultListener;

/**
 * Sends a system message of the customer side to the engagement.
 */
public class CustomerMessage extends ChatLineMessage {

    public CustomerMessage() {
        this.customerId = MessageTypes.TYPE_CHAT_COMMUNICATION_SYSTEM.getType();
    }

    public void sendCustomerMessage(String message, ResultListener<BaseResponse> successCallback, ErrorListener errorCallback) {
        sendMessage(message, successCallback, errorCallback);
    }
}
