/*
 * Runs one shared poll loop on the main thread. startListening posts the poll runnable;
 * fetchMessages then calls fetch, parse turns the body into a MessagesResponse, and each message
 * goes to the current listener. The callback that fetchMessages gives to fetch schedules the next
 * poll 3 seconds later or ends polling. The polling flag and the two listener fields are the state
 * shared by the scheduler, the callbacks and stopPolling.
 */
package com.ixnotec.chat;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.android.volley.Response;
import com.ixnotec.chat.constants.MessageTypes;
import com.ixnotec.chat.engagement.GetRequest;
import com.ixnotec.chat.model.BaseResponse;
import com.ixnotec.chat.model.GetMessageResponse;
import com.ixnotec.chat.model.MessagesResponse;
import com.ixnotec.chat.prefs.FeatureFlags;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.listener.ErrorListener;
import app.listener.ResultListener;
import app.listener.RetryableListener;

/**
 * Polls the engagement for new messages every few seconds while a chat is active. Each poll stores
 * its time as "lastGet" (read by NuanMessaging.isChatInProgress) and hands every message to the
 * listener. Polling ends when the engagement is no longer active, on a 401, or on stopPolling.
 */
public class MessagePoller extends GetRequest {
    /**
     * Delay between the end of one poll and the start of the next, in milliseconds, used after
     * both successes and non-401 errors.
     */
    private static final long POLL_INTERVAL_MS = 3000;
    /**
     * Volatile, so the double-checked locking in getInstance never hands out a partly built
     * object.
     */
    private static volatile MessagePoller instance;

    /**
     * Bound to the main looper, so every scheduled poll runs on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private RetryableListener<GetMessageResponse> listener;
    private ErrorListener errorListener;
    /**
     * Guards against a second schedule. It is also checked in the callbacks, so a response that
     * arrives after stopPolling does not restart the loop.
     */
    private boolean polling;

    private final Runnable poll = new Runnable() {
        @Override
        public void run() {
            fetchMessages();
        }
    };

    private MessagePoller() {
    }

    public static MessagePoller getInstance() {
        if (instance == null) {
            synchronized (MessagePoller.class) {
                if (instance == null) {
                    instance = new MessagePoller();
                }
            }
        }
        return instance;
    }

    @Override
    protected void appendParams(Uri.Builder builder) {
        builder.appendQueryParameter("engagementID", getMessaging().getEngagementId());
        if (getMessaging().getCustomerId() != null) {
            builder.appendQueryParameter("customerID", getMessaging().getCustomerId());
        }
    }

    /**
     * Each call replaces both listeners. Only the first call while idle posts the runnable, so
     * calling twice does not double the poll rate.
     */
    public void startListening(RetryableListener<GetMessageResponse> listener, ErrorListener errorListener) {
        this.listener = listener;
        this.errorListener = errorListener;
        if (!polling) {
            polling = true;
            handler.post(poll);
        }
    }

    /**
     * The fields are cleared before onComplete runs, so the old listener is told only once even if
     * it calls startListening again.
     */
    public void stopPolling() {
        polling = false;
        handler.removeCallbacks(poll);
        RetryableListener<GetMessageResponse> last = listener;
        listener = null;
        errorListener = null;
        if (last != null) {
            last.onComplete();
        }
    }

    /**
     * One poll at once, outside the polling schedule, so the server sees the customer as present.
     */
    public void sendHeartbeat() {
        // Passing no done callback means the result never reschedules or stops the loop. Messages
        // and errors still reach the current listeners.
        fetch(null);
    }

    private void fetchMessages() {
        // Skips a run that was already posted when stopPolling cleared the flag.
        if (!polling) {
            return;
        }
        // Without an engagement, polling ends and the listener gets onComplete.
        if (getMessaging().getEngagementId() == null) {
            stopPolling();
            return;
        }
        fetch(new ResultListener<MessagesResponse>() {
            @Override
            public void onResult(MessagesResponse result) {
                // stopPolling may have been called while the request was in flight; the loop must
                // not be revived then.
                if (!polling) {
                    return;
                }
                // A response without followup ends the loop, which is how an inactive engagement
                // stops polling.
                if (result.getFollowup()) {
                    handler.postDelayed(poll, POLL_INTERVAL_MS);
                } else {
                    stopPolling();
                }
            }
        });
    }

    private void fetch(final ResultListener<MessagesResponse> done) {
        // Returns without calling done, so nothing is scheduled from this call.
        if (getMessaging().getEngagementId() == null) {
            return;
        }
        fetch("/engagementAPI/v2/customer/messages", new Response.Listener<String>() {
            @Override
            public void onResponse(String body) {
                // Epoch milliseconds stored as a string, and only after a successful response.
                FeatureFlags.putValue("lastGet", String.valueOf(System.currentTimeMillis()));
                MessagesResponse result = parse(body);
                // The listener is read once, so if stopPolling runs in the middle of the loop, the
                // remaining messages still go to the listener that was captured.
                RetryableListener<GetMessageResponse> current = listener;
                if (current != null && result.getItems() != null) {
                    for (GetMessageResponse message : result.getItems()) {
                        current.onResult(message);
                    }
                }
                if (done != null) {
                    done.onResult(result);
                }
            }
        }, new ErrorListener() {
            @Override
            public void onError(BaseResponse error) {
                ErrorListener current = errorListener;
                if (current != null) {
                    current.onError(error);
                }
                // Heartbeat errors stop here and do not touch the schedule.
                if (done == null) {
                    return;
                }
                // A 401 ends the loop. Any other error, such as a 500, tries again after the
                // interval if polling is still on.
                if (error.getStatus() == 401) {
                    stopPolling();
                } else if (polling) {
                    handler.postDelayed(poll, POLL_INTERVAL_MS);
                }
            }
        });
    }

    /**
     * The body is {"status": "...", "messages": [{"messageType": "chatLine", ...}]}; every field of
     * a message becomes one of its properties.
     */
    static MessagesResponse parse(String body) {
        // Never returns null, and the items list is always set. On malformed JSON the status
        // becomes 500, and messages parsed before the failure are kept.
        MessagesResponse result = new MessagesResponse();
        ArrayList<GetMessageResponse> items = new ArrayList<>();
        try {
            JSONObject json = new JSONObject(body);
            result.setBody(json);
            // A missing status becomes an empty string before it is passed to updateStatus.
            result.updateStatus(json.optString("status", ""));
            JSONArray messages = json.optJSONArray("messages");
            for (int i = 0; messages != null && i < messages.length(); i++) {
                JSONObject item = messages.getJSONObject(i);
                GetMessageResponse message = new GetMessageResponse();
                // A message with no messageType passes null to MessageTypes.getValueOf.
                message.setMessageType(MessageTypes.getValueOf(item.optString("messageType", null)));
                Iterator<String> keys = item.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    // JSON null values are stored as Java null rather than JSONObject.NULL.
                    message.putProperty(key, item.isNull(key) ? null : item.get(key));
                }
                items.add(message);
            }
        } catch (JSONException e) {
            result.withStatus(500);
        }
        result.setItems(items);
        return result;
    }
}
