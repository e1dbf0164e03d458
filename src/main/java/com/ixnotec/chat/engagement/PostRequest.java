/*
 * Sends authenticated form POSTs to the messaging API through Volley. sendWhenConnected refuses to
 * send while no engagement id is set. sendAuthorized fetches a token first when none is held or it
 * has expired, then sendForm appends the customer id to the URL and queues the request. Subclasses
 * supply form fields through fillHeaders and may override getBody and getContentType.
 */
package com.ixnotec.chat.engagement;

import android.net.Uri;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.ixnotec.chat.model.BaseResponse;

import java.util.HashMap;
import java.util.Map;

import app.listener.ErrorDispatcher;
import app.listener.ErrorListener;
import app.listener.ResultListener;

public abstract class PostRequest extends MessagingAccess {

    /**
     * The map filled here is returned by getParams, so its entries become the form fields Volley
     * encodes into the body; HTTP headers come only from getHeaders.
     */
    protected abstract void fillHeaders(Map<String, String> params);

    protected String getContentType() {
        return "application/x-www-form-urlencoded; charset=UTF-8";
    }

    /**
     * Null by default, which means the request falls back to Volley's encoding of the fields from
     * fillHeaders.
     */
    protected byte[] getBody() {
        return null;
    }

    /**
     * Convert a message post into a POST request
     */
    private void sendForm(String url, Response.Listener<String> listener, final ErrorListener error) {
        String path = url;
        Uri.Builder builder = Uri.parse(path).buildUpon();

        // Add the customerId to the request params
        addCustomerId(builder);
        Request<String> request = new StringRequest(Request.Method.POST,
                builder.toString(),
                listener,
                new Response.ErrorListener() { // Error Handling
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        ErrorDispatcher.dispatchError(volleyError, error);
                    }
                }
        ) {

            @Override
            public byte[] getBody() throws AuthFailureError {
                byte[] body = PostRequest.this.getBody();
                // A non-null body from the subclass replaces the form encoding; with null,
                // super.getBody encodes the getParams map instead.
                return body != null ? body : super.getBody();
            }


            @Override
            public String getBodyContentType() {
                return getContentType();
            }

            // Tx the access token with the request
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> params = new HashMap<String, String>();
                params.put("Authorization","Bearer "+getMessaging().getAuthToken());
                return params;
            }

            // Each send builds a fresh map, so fillHeaders runs again every time Volley requests
            // the body.
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                HashMap<String, String> params = new HashMap<String, String>();
                fillHeaders(params);
                return params;
            }
        };

        // One attempt only with no retries, and tagged like the other chat requests.
        request.setRetryPolicy(new DefaultRetryPolicy(0, 0, 1f));
        request.setTag("CHAT_TAG");
        getMessaging().getRequestQueue().add(request);
    }

    protected void addCustomerId(Uri.Builder builder) {
        // customerID goes in the URL query on every form post, alongside whatever the body
        // carries.
        builder.appendQueryParameter("customerID",getMessaging().getCustomerId());
    }

    /**
     * While no engagement id exists, for example before an engagement reply has succeeded, this
     * reports an empty BaseResponse to the error listener and sends nothing.
     */
    protected void sendWhenConnected(final String url, final Response.Listener<String> listener, final ErrorListener error) {
        // Don't try to send if there's no engagementId yet
        if (getMessaging().getEngagementId() == null) {
            if (error != null) {
                error.onError(new BaseResponse());
            }

            return;
        }
        sendAuthorized(url, listener, error);
    }

    /**
     * On a missing or expired token the post waits for the token request's success callback, and
     * the caller's error listener is handed to that token request unchanged.
     */
    protected void sendAuthorized(final String url, final Response.Listener<String> listener, final ErrorListener error) {
        if (getMessaging().getAuthToken() == null || getMessaging().getTokenService().isExpired()) {
            ResultListener<BaseResponse> tokenListener = new ResultListener<BaseResponse>() {
                @Override
                public void onResult(BaseResponse result) {
                    sendForm(url, listener, error);
                }
            };

            // Refresh the auth token before proceeding
            getMessaging().requestToken(tokenListener, error);
        } else {
            // Already have a token, proceed to post request
            sendForm(url, listener, error);
        }
    }
}
