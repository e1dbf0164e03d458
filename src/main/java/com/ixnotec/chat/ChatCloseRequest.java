/*
 * Closes the engagement. Both public entry points read the engagement id at call time and go
 * through send. send builds a one-shot Volley POST with a bearer token and queues it on the shared
 * request queue. Only closeChat clears the chat-in-progress flag and gets a new token first when
 * needed.
 */
package com.ixnotec.chat;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.ixnotec.chat.engagement.MessagingAccess;
import com.ixnotec.chat.model.BaseResponse;

import java.util.HashMap;
import java.util.Map;

import app.listener.ErrorDispatcher;
import app.listener.ErrorListener;
import app.listener.ResultListener;

/**
 * Ends the engagement on the server. The engagement id is taken when the close is asked for, and
 * the request is not tagged "CHAT_TAG", so clearing the chat session right after does not cancel
 * it. Without an engagement the chat is only cleared locally.
 */
public class ChatCloseRequest extends MessagingAccess {

    /**
     * Closes on the server without callbacks; the caller clears the local state itself.
     */
    public void requestClose() {
        String engagementId = getMessaging().getEngagementId();
        // Without an auth token nothing is sent, and no callback exists to report that.
        if (engagementId != null && getMessaging().getAuthToken() != null) {
            send(engagementId, null, null, false);
        }
    }

    /**
     * Closes on the server, then clears the chat session and tells successCallback.
     */
    public void closeChat(ResultListener<BaseResponse> successCallback, ErrorListener errorCallback) {
        String engagementId = getMessaging().getEngagementId();
        // With no engagement the server is not contacted; the flag is cleared and the caller is
        // told about success at once.
        if (engagementId == null) {
            getMessaging().setChatInProgress(false);
            if (successCallback != null) {
                successCallback.onResult(new BaseResponse().withStatus(200));
            }
            return;
        }
        // A token that is missing or expired is requested first. Its result is ignored, and send
        // then reads the new token through getAuthToken. A token failure goes straight to
        // errorCallback.
        if (getMessaging().getAuthToken() == null || getMessaging().getTokenService().isExpired()) {
            getMessaging().requestToken(result -> send(engagementId, successCallback, errorCallback, true), errorCallback);
            return;
        }
        send(engagementId, successCallback, errorCallback, true);
    }

    private void send(final String engagementId, final ResultListener<BaseResponse> successCallback,
                      final ErrorListener errorCallback, final boolean clearSession) {
        String url = getMessaging().getApiUrl() + "/engagementAPI/v2/customer/closeChat";
        // Both values are read once here and captured, so getHeaders and getParams send what was
        // current when send ran.
        final String customerId = getMessaging().getCustomerId();
        final String token = getMessaging().getAuthToken();
        StringRequest request = new StringRequest(Request.Method.POST, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        // requestClose passes false here, so only closeChat ends the local chat
                        // session on success.
                        if (clearSession) {
                            getMessaging().setChatInProgress(false);
                        }
                        if (successCallback != null) {
                            successCallback.onResult(new BaseResponse().withStatus(200));
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        ErrorDispatcher.dispatchError(volleyError, errorCallback);
                    }
                }) {
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers = new HashMap<>();
                headers.put("Authorization", "Bearer " + token);
                return headers;
            }

            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("engagementID", engagementId);
                // A null customer id is left out of the form rather than sent as an empty value.
                if (customerId != null) {
                    params.put("customerID", customerId);
                }
                return params;
            }
        };
        // With zero retries, a close that fails is reported once through errorCallback and is not
        // sent again.
        request.setRetryPolicy(new DefaultRetryPolicy(0, 0, 1f));
        request.setTag("CLOSE_TAG");
        getMessaging().getRequestQueue().add(request);
    }
}
