/*
 * Starts a chat engagement with the engagement API and tracks it for the visitor profile.
 * startEngagement validates the required fields and marks a request in flight. After fetching a
 * token if needed, sendEngagement builds a GET from the required and optional query parameters and
 * queues it. On a reply that is not denied, the messaging singleton receives the customer,
 * engagement and site ids, and the tracker is stamped and attached to the profile. A heartbeat is
 * sent, the success callback runs, and any messages queued meanwhile are sent. A network or token
 * failure clears the in-flight flag and drops queued messages; a malformed reply only clears the
 * flag.
 */
package com.ixnotec.chat.engagement;

import android.net.Uri;
import android.os.Build;
import android.util.Log;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;
import com.ixnotec.chat.NuanMessaging;
import com.ixnotec.chat.config.FeatureFlags;
import com.ixnotec.chat.constants.LaunchTypes;
import com.ixnotec.chat.model.BaseResponse;
import com.ixnotec.chat.model.StringResponse;
import com.ixnotec.profile.ProfileManager;
import com.ixnotec.profile.model.AgentAttributes;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import app.listener.ErrorListener;
import app.listener.ResultListener;
import app.util.ChatUtils;

@Instrumented
public abstract class EngagementRequest extends MessagingAccess {

    protected String businessUnitId;
    protected String agentGroupId;
    protected String siteId;
    protected LaunchTypes launchType;
    protected String businessRuleId;
    protected String initialMessage;
    protected String launchPage;
    /**
     * Zero, the default, means no automaton, and appendOptionalParams then skips the whole
     * automaton block. The same zero-means-absent rule holds for pageId, queueThreshold, priority
     * and queueMessagingSpecId.
     */
    protected long automatonId;
    protected String automatonFields;
    protected long pageId;
    protected double queueThreshold;
    protected long priority;
    protected long queueMessagingSpecId;
    protected String opener;
    protected String scriptId;
    /**
     * Encoded as key,value pairs joined by semicolons, skipping empty values; isEmpty is called on
     * each value, so values must not be null.
     */
    protected HashMap<String, String> agentAttributes;
    protected boolean asyncEngagement;
    protected String automatonDataMap;
    /**
     * Each request object has one tracker, created in the constructor; it joins the visitor's
     * engagement list only after a non-denied reply while a profile session id exists.
     */
    com.ixnotec.profile.model.Engagement engagementTracker;
    /**
     * True from startEngagement until the reply or a failure arrives; while it is set,
     * startEngagement queues the initial message instead of sending a second request.
     */
    private boolean requestInFlight;
    /**
     * Holds texts queued while a request is in flight, which are sent in insertion order after a
     * non-denied reply.
     */
    private ArrayList<String> pendingMessages = new ArrayList<>();
    protected ResultListener successCallback;
    protected ErrorListener errorCallback;
    protected String businessRuleAttributes;

    /**
     * Each new request registers itself with the messaging singleton and starts with a fresh
     * tracker, so ids from an earlier request object are not mixed into this one.
     */
    protected EngagementRequest() {
        getMessaging().setEngage(this);
        engagementTracker = new com.ixnotec.profile.model.Engagement(); // Engagement container for this session
    }

    /**
     * Without a profile session id the tracker is not attached, and the profile then records
     * nothing for this engagement.
     */
    private void addProfileListener() {
        ProfileManager profileManager = ProfileManager.getInstance();
        if (profileManager.getSessionId() != null) {
            // Add our engagement object to the profile so customer activity is tracked
            profileManager.getProfile().getVisitor().getEngagements().add(engagementTracker);
        }
    }

    /**
     * Every required string must be non-empty; for example, an initial message of "" throws
     * IllegalArgumentException before any network call. It is rechecked in sendEngagement, which
     * may run only after a token fetch.
     */
    private void validateFields() {
        if (siteId.isEmpty() || agentGroupId.isEmpty() || initialMessage.isEmpty() || businessUnitId.isEmpty()
                || businessRuleId.isEmpty()){
            throw new IllegalArgumentException("Missing required fields.");
        }
    }

    /**
     * Empties the list after sending, so a later reply cannot send the same texts twice.
     */
    private void sendPendingMessages() {
        for (String pendingMessage : pendingMessages) {
            getMessaging().sendText(pendingMessage);
        }
        pendingMessages.clear();
    }

    /**
     * The group and business unit are stored on the singleton before the request goes out, so they
     * stay set even if the request later fails.
     */
    private void sendEngagement() {
        validateFields();
        getMessaging().setGroupId(agentGroupId);
        getMessaging().setBusinessUnitId(businessUnitId);

        String path = getMessaging().getApiUrl() + "/engagementAPI/v2/customer/engagement";
        Uri.Builder builder = Uri.parse(path).buildUpon()
                                 .appendQueryParameter("siteID", siteId)
                                 .appendQueryParameter("businessUnitID",businessUnitId)
                                 .appendQueryParameter("agentGroupID",agentGroupId)
                                 .appendQueryParameter("InitialMessage",initialMessage)
                                 .appendQueryParameter("output","JSON")
                                 .appendQueryParameter("launchType",launchType.getType())
                                 .appendQueryParameter("businessRuleID",businessRuleId);

        // The tracker records these ids at send time, whatever the reply turns out to be.
        engagementTracker.getAgentGroupIds().add(agentGroupId);
        engagementTracker.getBusinessUnitIds().add(businessUnitId);

        appendOptionalParams(builder);

        // The server's "status" field decides the outcome; only the exact value "denied" is
        // treated as a refusal, and any other string follows the success path.
        StringRequest request = new StringRequest(Request.Method.GET,
                builder.toString(),
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            JSONObject obj = new JSONObject(response);
                            StringResponse result = new StringResponse();
                            result.setValue(obj.getString("status"));
                            result.withStatus(200);
                            result.setBody(obj);
                            // The flag is cleared before the callbacks run, so a callback that
                            // calls startEngagement sends a new request rather than queuing its
                            // message.
                            requestInFlight = false;
                            if (!result.getValue().equals("denied")) {
                                // A missing customerID or engagementID makes getString throw,
                                // which lands in the catch below and reports status 500 even
                                // though the status was already read.
                                getMessaging().setCustomerId(obj.getString("customerID"));
                                getMessaging().setEngagementId(obj.getString("engagementID"));
                                getMessaging().setSiteId(siteId);

                                getMessaging().setChatInProgress(true);

                                // These values are required for tracking customer activity
                                engagementTracker.setStartTime(System.currentTimeMillis());
                                engagementTracker.setEngagementId(obj.getString("engagementID"));
                                engagementTracker.setLastActivityTime(System.currentTimeMillis());

                                // Attached after the engagement id is set, so the object the
                                // profile receives already carries its id.
                                addProfileListener();

                                // Make an initial heart beat call
                                getMessaging().getMessageApi().sendHeartbeat();
                            }

                            // The success callback receives the result for denied replies too, so
                            // callers must check getValue to tell a refusal from a started chat.
                            if (successCallback != null) {
                                successCallback.onResult(result);
                            }
                            // On a denied reply the queued messages are neither sent nor cleared,
                            // so they remain for this object's next successful reply.
                            if (!result.getValue().equals("denied")) {
                                sendPendingMessages();
                            }
                        }
                        catch (JSONException ex) {
                            // A malformed body gives the error callback status 500; queued
                            // messages are kept, unlike on a network failure.
                            Log.e("Acme MessagingAPI", ex.getMessage());
                            requestInFlight = false;
                            if (errorCallback != null) {
                                BaseResponse errorResponse = new BaseResponse();
                                errorResponse.withStatus(500);
                                errorCallback.onError(errorResponse);
                            }
                        }
                    }
                },

                new Response.ErrorListener() { // Error Handling
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        BaseResponse response = new BaseResponse();

                        // Volley leaves networkResponse null when no HTTP reply arrived, such as
                        // on no connection; that case is reported as status 500.
                        NetworkResponse netResp = volleyError.networkResponse;
                        if (netResp != null) {
                            response.withStatus(netResp.statusCode);

                            // Authorization failure, clear the bad token
                            if (response.getStatus() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                                // On a 401 the token held by the token service is cleared.
                                getMessaging().getTokenService().setToken(null);
                            }
                        } else {
                            response.withStatus(500);
                        }

                        if (errorCallback != null) {
                            errorCallback.onError(response);
                        }

                        requestInFlight = false;
                        pendingMessages.clear();
                    }
                }
        ) {
            // The header is built when Volley asks for it, so it uses whatever token the singleton
            // holds at send time.
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> params = new HashMap<String, String>();
                params.put("Authorization","Bearer "+getMessaging().getAuthToken());
                return params;
            }

        };

        // With zero retries the engagement GET is attempted once, and a failure goes straight to
        // the error listener.
        request.setRetryPolicy(new DefaultRetryPolicy(0, 0, 1f));
        request.setTag("CHAT_TAG");
        getMessaging().getRequestQueue().add(request);
    }

    /**
     * Adds the text without any check; it is sent only after a later non-denied reply to this
     * object's request.
     */
    public void queueMessage(String msg) {
        pendingMessages.add(msg);
    }

    /**
     * Each optional value is appended only when set. Agent attributes are joined as key,value
     * pairs separated by semicolons, skipping empty values; for example, {skill=billing, lang=""}
     * gives "skill,billing". The pair order follows HashMap iteration, so it is unspecified.
     */
    protected void appendOptionalParams(Uri.Builder builder) {
        if (launchPage != null && !launchPage.isEmpty()) {
            builder.appendQueryParameter("businessRuleName", launchPage);
            engagementTracker.setLaunchPage(launchPage);
            builder.appendQueryParameter("launchPageMarker",launchPage);
        }

        // Proceed with automaton data
        if (automatonId != 0) {

            builder.appendQueryParameter("automatonID",Long.toString(automatonId));
            if (automatonFields != null) {
                builder.appendQueryParameter("automatonFields", automatonFields);
            }

            JSONObject varsObj = new JSONObject();
            try {
                JSONObject nina = ChatUtils.buildRequestParams();

                // Falls back to businessRuleId only when launchPage is null; an empty launchPage
                // is sent as "" here, although the block above skipped it.
                String businessRule = launchPage != null ? launchPage : businessRuleId;
                nina.put("businessRuleID", businessRule);
                nina.put("businessUnitID", businessUnitId);
                nina.put("DeviceType", "Android_"+ Build.VERSION.RELEASE + " " + ChatUtils.getDeviceName());
                varsObj.put("NinaVars", nina);

            } catch (JSONException e) {
            }
            // If a put throws, the exception is ignored and whatever was already set is sent; when
            // nothing was set, this is "{}".
            builder.appendQueryParameter("virtualAgent.NinaVars", JSONObjectInstrumentation.toString(varsObj));
        }

        if (opener != null && !opener.isEmpty()) {
            builder.appendQueryParameter("opener",opener);
        }

        // These numbers are sent only when nonzero; for example, priority 3 adds priority=3, while
        // priority 0 adds nothing.
        if (pageId != 0) {
            builder.appendQueryParameter("pageID",Long.toString(pageId));
        }

        if (priority != 0) {
            builder.appendQueryParameter("priority",Long.toString(priority));
        }

        if (queueMessagingSpecId != 0) {
            builder.appendQueryParameter("queueMessagingSpecID",Long.toString(queueMessagingSpecId));
        }

        if (queueThreshold != 0) {
            builder.appendQueryParameter("queueThreshold",Double.toString(queueThreshold));
        }

        if (scriptId != null && !scriptId.isEmpty()) {
            builder.appendQueryParameter("scriptID",scriptId);
        }

        if (automatonDataMap != null) {
            builder.appendQueryParameter("automatonDataMap",automatonDataMap);
        }

        if (getMessaging().getCustomerName() != null) {
            builder.appendQueryParameter("customerName",getMessaging().getCustomerName());
        }

        // Always sent and built from the OS release string; the tracker stores the same value.
        builder.appendQueryParameter("deviceType","Android_" + Build.VERSION.RELEASE);
        engagementTracker.setDeviceType("Android_" + Build.VERSION.RELEASE);
        if (agentAttributes != null) {
            int index = 0;
            StringBuilder sb = new StringBuilder();

            // Attributes are merged into the tracker's existing map, which is created on first
            // use, so keys from earlier calls persist.
            AgentAttributes attributes = engagementTracker.getAgentAttributes();
            if (attributes == null) {
                attributes = new AgentAttributes();
                engagementTracker.setAgentAttributes(attributes);
            }
            for (Map.Entry<String, String> elem : agentAttributes.entrySet()) {
                if (!elem.getValue().isEmpty()) {
                    if (index > 0) {
                        sb.append(";");
                    }
                    sb.append(elem.getKey()).append(",").append(elem.getValue());

                    // Update the local copy of the agent attributes for profile tracking
                    attributes.put(elem.getKey(), elem.getValue());
                    index++;
                }

            }
            builder.appendQueryParameter("agentAttributes", sb.toString());
        }

        if (businessRuleAttributes != null) {
            builder.appendQueryParameter("businessRuleAttributes",businessRuleAttributes);
        }

        // A customer id the singleton already holds, such as one from an earlier successful reply,
        // is sent with this request.
        NuanMessaging messaging = NuanMessaging.getInstance();
        if (messaging.getCustomerId() != null) {
            builder.appendQueryParameter("customerID", messaging.getCustomerId());
        }

        // Async engagements also carry the push token, the persistent profile ids and the initial
        // customer id, each only when present.
        if (asyncEngagement) {
            builder.appendQueryParameter("isAsyncEngagement", "true");
            // Provide the push notification token if this is async
            String token = messaging.getFcmToken();
            if (token != null) {
                builder.appendQueryParameter("pushNotificationDeviceID", token);
            }

            // Build the persistent customer id's
            HashMap<String,String> customerIds = ProfileManager.getInstance().getUniqueIds();
            // Uses the same key,value;key,value format as agentAttributes, but empty values are
            // not filtered out here.
            if (customerIds != null && customerIds.size() > 0) {
                int index = 0;
                StringBuilder sb = new StringBuilder();
                for (Map.Entry<String, String> elem : customerIds.entrySet()) {
                    if (index > 0) {
                        sb.append(";");
                    }
                    sb.append(elem.getKey()).append(",").append(elem.getValue());
                    index++;
                }

                builder.appendQueryParameter("persistentCustomerId",sb.toString());
            }


            // Send the initial customer id if its available
            String customerId = FeatureFlags.getInitialCustomerId();
            if (customerId != null) {
                builder.appendQueryParameter("initialCustomerID", customerId);
            }
        }
    }

    /**
     * Only the callbacks are cleared. The in-flight flag and queued messages are kept, so a
     * pending reply still updates the singleton and sends the queued texts but notifies no one.
     */
    public void reset() {
        successCallback = null;
        errorCallback = null;
    }

    public boolean isRequestInFlight() {
        return requestInFlight;
    }

    public void setInitialMessage(String initialMessage) {
        this.initialMessage = initialMessage;
    }

    public void setOpener(String opener) {
        this.opener = opener;
    }

    /**
     * A second call while a request is in flight queues the current initialMessage and returns;
     * that text is then sent as an ordinary message after the first reply.
     */
    public void startEngagement() {
        if (requestInFlight) {
            pendingMessages.add(initialMessage);

            // Do not continue as there's already a pending request
            // The success will be received in the original engagement request callback
            return;
        }

        // Validation runs before the flag is set, so a thrown IllegalArgumentException leaves
        // requestInFlight false and later calls can proceed.
        validateFields();
        requestInFlight = true;
        // A missing or expired token is fetched first, and sendEngagement runs only from the token
        // request's success callback.
        if (getMessaging().getAuthToken() == null || getMessaging().getTokenService().isExpired()) {
            ResultListener<BaseResponse> listener = new ResultListener<BaseResponse>() {
                @Override
                public void onResult(BaseResponse result) {
                    sendEngagement();
                }
            };

            // A token failure reaches the error callback, clears the flag and drops every queued
            // message.
            ErrorListener error = new ErrorListener() {
                @Override
                public void onError(BaseResponse error) {
                    if (errorCallback != null) {
                        errorCallback.onError(error);
                    }
                    requestInFlight = false;
                    pendingMessages.clear();
                }
            };
            getMessaging().requestToken(listener, error);

        } else {
            // Already have a token, send the engagement request
            sendEngagement();
        }
    }

}
