/*
 * Sends authenticated GET requests through Volley. fetch joins the API root with an endpoint and
 * lets the subclass add query parameters. sendAuthenticated then fetches a token when none is held
 * or the current one has expired, and sendGetRequest queues the request. Failures go through
 * ErrorDispatcher to the caller's listener.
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

public abstract class GetRequest extends MessagingAccess {

    /**
     * Subclasses add their query parameters here; it is called once per fetch, before the token
     * check.
     */
    protected abstract void appendParams(Uri.Builder builder);

    private void sendGetRequest(final Uri.Builder builder, Response.Listener<String> json, final ErrorListener error) {
        StringRequest request = new StringRequest(Request.Method.GET,
                builder.toString(),
                json,
                new Response.ErrorListener() { // Error Handling
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        ErrorDispatcher.dispatchError(volleyError, error);
                    }
                }
        ) {
            // The bearer header is read when Volley asks for headers, so it carries the token held
            // at send time.
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> params = new HashMap<String, String>();
                params.put("Authorization","Bearer "+getMessaging().getAuthToken());
                return params;
            }
        };

        // With no retries, a failure reaches the error listener after a single attempt.
        request.setRetryPolicy(new DefaultRetryPolicy(0, 0, 1f));
        addTag(request);
        getMessaging().getRequestQueue().add(request);
    }

    private void sendAuthenticated(final Uri.Builder builder, final Response.Listener<String> json, final ErrorListener error) {
        if(getMessaging().getAuthToken() == null || getMessaging().getTokenService().isExpired()) {
            ResultListener<BaseResponse> listener = new ResultListener<BaseResponse>() {
                @Override
                public void onResult(BaseResponse result) {
                    sendGetRequest(builder,json, error);
                }
            };

            // The caller's error listener is also handed to the token request, and the GET is
            // queued only from that request's success callback.
            getMessaging().requestToken(listener, error);

        } else {
            // Already have a token, send the request
            sendGetRequest(builder, json, error);
        }
    }

    protected void fetch(String endPoint, final Response.Listener<String> json, final ErrorListener error) {
        String path = getMessaging().getApiUrl() + endPoint;
        Uri.Builder builder = Uri.parse(path).buildUpon();

        appendParams(builder);
        sendAuthenticated(builder, json, error);
    }

    /**
     * Protected so subclasses can change the tag; the default matches the tag used by the
     * engagement and form requests.
     */
    protected void addTag(StringRequest request) {
        request.setTag("CHAT_TAG");
    }
}
