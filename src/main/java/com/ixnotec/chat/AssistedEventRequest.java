/*
 * Posts an "assisted" event for the current chat engagement. sendAssistedEvent builds the endpoint
 * from the messaging API base URL and passes it to the inherited sendAuthorized, which uses
 * getBody and getContentType to form a JSON POST. The body takes site, customer, group, business
 * unit and engagement ids from getMessaging(), plus the business rule id stored under "brid".
 */
package com.ixnotec.chat;

import android.net.Uri;
import android.util.Log;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;
import com.ixnotec.chat.engagement.PostRequest;
import com.ixnotec.chat.prefs.FeatureFlags;
import com.ixnotec.profile.ProfileManager;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

@Instrumented
public class AssistedEventRequest extends PostRequest {

    /**
     * Empty override, so this request adds no headers of its own.
     */
    @Override
    protected void fillHeaders(Map<String, String> parameters) {
    }

    /**
     * Empty override, so no customer id is added to the URL; the customer id travels in the JSON
     * body instead.
     */
    @Override
    protected void addCustomerId(Uri.Builder builder) {

    }

    @Override
    protected byte[] getBody() {
        JSONObject json = new JSONObject();
        try {
            json.put("siteID", getMessaging().getSiteID());
            json.put("tcCustomerID", getMessaging().getCustomerId());
            json.put("agentGroupID", getMessaging().getGroupId());
            json.put("businessUnitID", getMessaging().getBusinessUnitId());
            json.put("engagementID", getMessaging().getEngagementId());
            json.put("businessRuleID", FeatureFlags.getValue("brid"));
            String session = ProfileManager.getInstance().getSessionId();
            // The session id is optional; without one the "sessionID" key is left out of the body
            // rather than sent as null.
            if(session !=null) {
                json.put("sessionID", session);
            }
        } catch (JSONException e) {
            Log.e("Nuan Vistor Profile", e.getMessage());
        }

        return JSONObjectInstrumentation.toString(json).getBytes();
    }

    @Override
    protected String getContentType() {
        return "application/json";
    }

    public void sendAssistedEvent(final String eventId) {
        String requestUrl = getMessaging().getApiUrl() + "/engagementAPI/v2/customer/event/assisted";

        sendAuthorized(requestUrl,
                response -> {
                },
                null);
    }
}
