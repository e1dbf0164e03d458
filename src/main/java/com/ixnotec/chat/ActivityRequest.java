/*
 * Reports a customer activity to the engagement API. sendActivity first stores the activity and
 * the current engagement id in fields, then passes the activity URL to sendWhenConnected.
 * fillHeaders copies those two fields into the map it is given. Success is reported as a fixed
 * status 200 and the response body is ignored.
 */
package com.ixnotec.chat;

import com.android.volley.Response;
import com.ixnotec.chat.constants.CustomerActivity;
import com.ixnotec.chat.engagement.PostRequest;
import com.ixnotec.chat.model.BaseResponse;

import java.util.Map;

import app.listener.ErrorListener;
import app.listener.ResultListener;

/**
 * Reports a customer window event (minimized, restored) for the engagement.
 */
public class ActivityRequest extends PostRequest {
    private String engagementId;
    private String activity;

    @Override
    protected void fillHeaders(Map<String, String> params) {
        params.put("engagementID", engagementId);
        params.put("activity", activity);
    }

    public void sendActivity(CustomerActivity customerActivity, final ResultListener<BaseResponse> successCallback,
                             ErrorListener errorCallback) {
        // fillHeaders reads these two fields, so both must be set before sendWhenConnected is
        // called.
        this.activity = customerActivity.getActivity();
        this.engagementId = getMessaging().getEngagementId();
        sendWhenConnected(getMessaging().getApiUrl() + "/engagementAPI/v2/customer/activity",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        // A null successCallback is allowed; the response is then dropped.
                        if (successCallback != null) {
                            successCallback.onResult(new BaseResponse().withStatus(200));
                        }
                    }
                }, errorCallback);
    }
}
