/*
 * Posts a customer message to the engagement API message endpoint through sendWhenConnected, so
 * nothing is sent until an engagement id exists; subclasses fill the ids and form fields.
 */
package com.ixnotec.chat.engagement;

import com.android.volley.Response;

import app.listener.ErrorListener;

public abstract class CustomerMessageRequest extends PostRequest {
    protected String customerId;
    protected String engagementId;

    protected void postMessage(Response.Listener<String> response, ErrorListener error) {
        String endPoint = getMessaging().getApiUrl() + "/engagementAPI/v2/customer/message";
        super.sendWhenConnected(endPoint, response, error);
    }
}
