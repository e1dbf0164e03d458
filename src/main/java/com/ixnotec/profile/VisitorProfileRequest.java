/*
 * Builds the JSON body of the POST that retrieves the visitor profile, describing the device and
 * the visitor. Site and customer ids come from messaging access, while the session id and unique
 * ids come from the ProfileManager singleton. The package-visible viewId and applicationId are
 * added only when non-empty, and each unique id is sent as a visitor attribute flagged as an
 * external customer id. The request uses JSON content type, leaves headers untouched and appends
 * no customer id to its URL.
 */
package com.ixnotec.profile;

import android.net.Uri;
import android.os.Build;
import android.util.Log;

import app.util.ChatUtils;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;
import com.ixnotec.chat.engagement.PostRequest;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@Instrumented
public class VisitorProfileRequest extends PostRequest {
    String applicationId;
    String viewId;

    @Override
    protected byte[] getBody() {
        JSONObject retrieveVisitorJsonBody = new JSONObject();
        try {
            retrieveVisitorJsonBody.put("siteID", getMessaging().getSiteID());
            if (getMessaging().getCustomerId() != null) {
                retrieveVisitorJsonBody.put("tcCustomerID", getMessaging().getCustomerId());
            }

            // Joins the platform name and release with underscores, e.g. release "10.1" becomes
            // "Android_10_1".
            retrieveVisitorJsonBody.put("OS", "Android_" + Build.VERSION.RELEASE.replace(".", "_"));
            retrieveVisitorJsonBody.put("deviceType", ChatUtils.getDeviceName());

            // Omitted while no session id is set in ProfileManager.
            String sessionId = ProfileManager.getInstance().getSessionId();
            if (sessionId != null) {
                retrieveVisitorJsonBody.put("sessionID", sessionId);
            }

            // Empty strings count as absent, the same as null.
            if (viewId != null && !viewId.isEmpty()) {
                retrieveVisitorJsonBody.put("viewID", viewId);
            }
            if (applicationId != null && !applicationId.isEmpty()) {
                retrieveVisitorJsonBody.put("applicationID", applicationId);
            }

            JSONArray attributesJsonArray = new JSONArray();

            // Order follows the HashMap and is unspecified; e.g. entry email=e becomes
            // {"name":"email","value":"e","attributeType":"visitorAttribute","externalCustomerID":"yes"}.
            for (Map.Entry<String, String> uniqueId : ProfileManager.getInstance().getUniqueIds().entrySet()) {
                JSONObject attributeJson = new JSONObject();
                attributeJson.put("name", uniqueId.getKey());
                attributeJson.put("value", uniqueId.getValue());
                attributeJson.put("attributeType", "visitorAttribute");
                attributeJson.put("externalCustomerID", "yes");
                attributesJsonArray.put(attributeJson);
            }
            if (attributesJsonArray.length() > 0) {
                retrieveVisitorJsonBody.put("attributes", attributesJsonArray);
            }

        } catch (JSONException e) {
            // A JSONException is logged, and whatever was added so far is still returned as the
            // body.
            Log.e("Nuan Vistor Profile", e.getMessage());
        }
        return JSONObjectInstrumentation.toString(retrieveVisitorJsonBody).getBytes();
    }

    @Override
    protected String getContentType() {
        return "application/json";
    }

    @Override
    protected void addCustomerId(Uri.Builder uriBuilder) {
    }

    @Override
    protected void fillHeaders(Map<String, String> headers) {

    }
}
