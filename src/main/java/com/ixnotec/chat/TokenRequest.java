/*
 * Fetches an access token by posting the client id and secret as a client_credentials form to the
 * auth host's /oauth/token path through the messaging Volley queue. The success listener parses
 * the JSON body, stores the token and computes its expiry, so isExpired can tell callers when to
 * call requestToken again. The id and secret are read only when Volley asks getParams for the
 * body, so their values at send time are what is posted.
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

import org.json.JSONException;
import org.json.JSONObject;

import app.listener.ErrorDispatcher;
import app.listener.ErrorListener;
import app.listener.ResultListener;

/**
 * Gets the access token of the messaging API with the client credentials (OAuth client
 * credentials grant on the auth host) and keeps it with its expiry time.
 */
public class TokenRequest extends MessagingAccess {
    private String clientId;
    private String clientSecret;
    private String token;
    /**
     * Wall-clock time in milliseconds after which isExpired reports true; it stays 0 until a token
     * response arrives or after setToken(null).
     */
    private long expiresAt;

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public String getClientSecret() {
        return clientSecret;
    }

    public void setClientSecret(String clientSecret) {
        this.clientSecret = clientSecret;
    }

    public String getToken() {
        return token;
    }

    /**
     * A null token makes the next request fetch a new one.
     */
    public void setToken(String token) {
        this.token = token;
        if (token == null) {
            expiresAt = 0;
        }
    }

    public boolean isExpired() {
        // With expiresAt still 0, a token set through setToken counts as expired at once.
        return token == null || System.currentTimeMillis() >= expiresAt;
    }

    /**
     * Posts the credentials; on success the token is stored and the listener gets the JSON body.
     */
    public void requestToken(final ResultListener<BaseResponse> successCallback, final ErrorListener errorCallback) {
        String url = getMessaging().getAuthUrl() + "/oauth/token";
        StringRequest request = new StringRequest(Request.Method.POST, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String body) {
                        BaseResponse result = new BaseResponse();
                        try {
                            JSONObject json = new JSONObject(body);
                            // getString throws JSONException when access_token is absent, so that
                            // case goes to errorCallback with status 500 rather than to
                            // successCallback.
                            token = json.getString("access_token");
                            // expires_in is in seconds; a minute is kept in hand
                            long expiresIn = json.optLong("expires_in", 3600);
                            // For expires_in 3600 the token counts as expired 3540 s (3,540,000
                            // ms) after the response; 60 or less gives an immediate expiry because
                            // of the max with 0.
                            expiresAt = System.currentTimeMillis() + Math.max(0, expiresIn - 60) * 1000;
                            result.withStatus(200);
                            result.setBody(json);
                        } catch (JSONException e) {
                            if (errorCallback != null) {
                                errorCallback.onError(result.withStatus(500));
                            }
                            return;
                        }
                        if (successCallback != null) {
                            successCallback.onResult(result);
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        // Volley failures, whether network or HTTP, are handed with errorCallback
                        // to ErrorDispatcher instead of being reported here.
                        ErrorDispatcher.dispatchError(volleyError, errorCallback);
                    }
                }) {
            @Override
            protected Map<String, String> getParams() {
                // Volley form-encodes this map as the POST body, so the credentials travel in the
                // body and not in the URL.
                Map<String, String> params = new HashMap<>();
                params.put("grant_type", "client_credentials");
                params.put("client_id", clientId);
                params.put("client_secret", clientSecret);
                return params;
            }
        };
        // No retries: one failed attempt goes straight to the error listener.
        request.setRetryPolicy(new DefaultRetryPolicy(0, 0, 1f));
        // The tag groups this with other chat requests, so RequestQueue.cancelAll with the same
        // tag also cancels it.
        request.setTag("CHAT_TAG");
        getMessaging().getRequestQueue().add(request);
    }
}
