/*
 * Posts the customer's typing state to the engagement API's customer/typing path. sendTypingStatus
 * stores the flag and the current engagement id in fields first, because fillHeaders reads them
 * from there when PostRequest asks it to fill its parameter map. The response body is ignored;
 * only failures reach errorListener.
 */
package com.ixnotec.chat;

import com.android.volley.Response;
import com.ixnotec.chat.engagement.PostRequest;

import java.util.Map;

import app.listener.ErrorListener;

/**
 * Tells the agent whether the customer is typing. Nothing is sent without an engagement.
 */
public class TypingRequest extends PostRequest {
    private String engagementId;
    private boolean typing;

    @Override
    protected void fillHeaders(Map<String, String> params) {
        params.put("engagementID", engagementId);
        params.put("isTyping", String.valueOf(typing));
    }

    public void sendTypingStatus(boolean typing, ErrorListener errorListener) {
        this.typing = typing;
        this.engagementId = getMessaging().getEngagementId();
        sendWhenConnected(getMessaging().getApiUrl() + "/engagementAPI/v2/customer/typing",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                    }
                }, errorListener);
    }
}
