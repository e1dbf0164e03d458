package com.ixnotec.chat;

import com.android.volley.Response;
import com.ixnotec.chat.constants.MessageTypes;
import com.ixnotec.chat.model.BaseResponse;

import java.util.Map;

import app.listener.ErrorListener;
import app.listener.ResultListener;

/**
 * Sends a customer chat line to the engagement. customerId holds the message type and
 * engagementId the message text that fillParams puts in the form.
 */
public class ChatLineMessage extends MessageParamsBase {

    public ChatLineMessage() {
        this.customerId = MessageTypes.TYPE_CHATLINE.getType();
    }

    @Override
    protected void fillParams(Map<String, String> params) {
        params.put("engagementID", getMessaging().getEngagementId());
        params.put("messageType", customerId);
        params.put("messageText", engagementId);
    }

    public void sendChatLine(String message, ResultListener<BaseResponse> sentListener, ErrorListener errorListener) {
        sendMessage(message, sentListener, errorListener);
    }

    /**
     * Sends with no success or error callback.
     */
    public void sendWithoutReceipt(String message) {
        sendMessage(message, null, null);
    }

    public void sendMessage(String message, final ResultListener<BaseResponse> sentListener, ErrorListener errorListener) {
        this.engagementId = message;
        postMessage(new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                if (sentListener != null) {
                    sentListener.onResult(new BaseResponse().withStatus(200));
                }
            }
        }, errorListener);
    }
}
