/*
 * Describes one fetched message: its MessageTypes value plus further properties stored by key as
 * plain Objects, so callers must cast what getProperty returns. Putting an existing key replaces
 * its value, and an unknown key returns null. toString shows the type and the map but not the
 * inherited status or body.
 */
package com.ixnotec.chat.model;

import com.ixnotec.chat.constants.MessageTypes;

import java.util.HashMap;

public class GetMessageResponse extends BaseResponse {

    private MessageTypes messageType;
    private HashMap<String, Object> additionalProperties;

    public GetMessageResponse() {
        this.additionalProperties = new HashMap<String, Object>();
    }

    public void putProperty(String key, Object value) {
        this.additionalProperties.put(key, value);
    }

    public MessageTypes getMessageType() {
        return messageType;
    }

    public Object getProperty(String key) {
        return this.additionalProperties.get(key);
    }

    public void setMessageType(MessageTypes messageType) {
        this.messageType = messageType;
    }

    @Override
    public String toString() {
        return "GetMessageResponse{" +
                "messageType=" + messageType +
                ", additionalProperties=" + additionalProperties.toString() +
                '}';
    }
}
