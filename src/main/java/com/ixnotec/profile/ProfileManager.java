/*
 * Process-wide singleton holding the visitor profile, session id, profile id and collected unique
 * ids, which the request classes read back through its getters. getInstance creates it lazily with
 * double-checked locking on a volatile field, and the constructor seeds the profile with empty
 * visitor, environment, context and location parts. expose needs a session id, then sends through
 * the request's wrapper or posts an "exposed" data-collection event through the sync queue.
 * getEngagement caches the visitor engagement matching messaging's engagement id, and
 * endEngagement and resetSession stamp and clear that cache.
 */
package com.ixnotec.profile;

import android.util.Log;

import com.ixnotec.chat.BR.BREngine;
import com.ixnotec.chat.config.FeatureFlags;
import com.ixnotec.chat.engagement.MessagingAccess;
import com.ixnotec.chat.model.BaseResponse;
import com.ixnotec.profile.data.ProfileData;
import com.ixnotec.profile.model.Context2;
import com.ixnotec.profile.model.Engagement;
import com.ixnotec.profile.model.Environment2;
import com.ixnotec.profile.model.Location;
import com.ixnotec.profile.model.Profile;
import com.ixnotec.profile.model.Visitor;

import app.listener.ErrorListener;
import app.listener.ResultListener;

import java.io.Serializable;
import java.util.HashMap;

public class ProfileManager extends MessagingAccess implements Serializable {
    /**
     * volatile so that a thread reading a non-null instance also sees the fully constructed object
     * under double-checked locking.
     */
    private static volatile ProfileManager instance;

    private final ProfileQueryParams rpService = new ProfileQueryParams();
    private final VisitorProfileRequest startSessionRequest = new VisitorProfileRequest();
    private Profile profile;
    private String sessionId;
    private String profileId;
    BREngine brEngine;
    /**
     * Returned live by getUniqueIds; VisitorProfileRequest sends each entry as a visitor attribute
     * and ProfileQueryParams turns entries into the keys parameter.
     */
    HashMap<String, String> uniqueIds;
    /**
     * Filled by getEngagement and cleared by endEngagement.
     */
    Engagement curEngagemet;
    ResultListener<BaseResponse> brListener;
    Interval syncInterval;
    SyncTask syncQueue;
    /**
     * Private so that getInstance is the only way to create the manager.
     */
    private ProfileManager() {
        profile = new Profile();
        profile.setVisitor(new Visitor());
        profile.setEnvironment(new Environment2());
        profile.setContext(new Context2());
        profile.setLocation(new Location());

        uniqueIds = new HashMap<>();
        brEngine = BREngine.getInstance();
    }

    public static ProfileManager getInstance() {
        // The outer check skips locking once the instance exists; the inner check keeps two
        // threads that both saw null from each building one.
        if (instance == null) {
            synchronized (ProfileManager.class) {
                if (instance == null) {
                    instance = new ProfileManager();
                }
            }
        }
        return instance;
    }

    private void sendRequest(ProfileRequest.RequestWrapper wrapper, ProfileData data) {
        wrapper.getRequest();
    }

    private void postDataCollection(String eventName, ProfileData data, ResultListener<BaseResponse> successListener, ErrorListener errorListener) {

        // Joins the tag server base with a fixed path and the event name, e.g. base B and event
        // "exposed" give B/tagserver/v1/dataCollection/exposed.
        String url = new StringBuilder(getMessaging().buildTagServerUrl()).append("/tagserver/v1/dataCollection").append("/").append(eventName).toString();
        EngagementDataRequest requestData = new EngagementDataRequest(data, url);
        syncQueue.execute(requestData);

    }

    /**
     * Returns the cached engagement if any; otherwise, while a session exists, caches the first
     * visitor engagement whose non-null id equals messaging's engagement id. No session, a null
     * engagement id or no match returns null and caches nothing, so the scan repeats on the next
     * call.
     */
    public Engagement getEngagement() {
        if (curEngagemet == null) {
            String engagementId = getMessaging().getEngagementId();

            if (sessionId == null)
                return null;

            for (Engagement engagement : profile.getVisitor().getEngagements()) {
                if (engagement.getEngagementId() != null && engagement.getEngagementId().equals(engagementId )) {
                    curEngagemet = engagement;
                    break;
                }
            }
        }

        return curEngagemet;
    }

    public Profile getProfile() {
        return profile;
    }

    public String getProfileId() {
        // Falls back to the feature-flag value under "PID" when no profile id has been set.
        return (profileId == null) ? FeatureFlags.getValue("PID") : profileId;
    }

    public String getSessionId() {
        return sessionId;
    }

    public HashMap<String, String> getUniqueIds() {
        return uniqueIds;
    }

    /**
     * Builds the request only after the session check, so without a session nothing is sent and
     * only the log line is written.
     */
    public void expose(ExposureRequest.ExposureBuilder exposureBuilder) {
        if (sessionId == null) {
            Log.e("Nuance BR engine", "Start Session method must be called to perform this request.");
            return;
        }

        ExposureRequest exposureRequest = exposureBuilder.build();
        // A set wrapper takes priority; otherwise the data goes out as an "exposed"
        // data-collection event with no listeners.
        if (exposureRequest.getWrapper() != null) {
            sendRequest(exposureRequest.getWrapper(), exposureRequest.getData());
        } else {
            postDataCollection("exposed", exposureRequest.getData(), null, null);
        }
    }

    /**
     * Stamps the cached engagement's end time in epoch milliseconds and clears the cache so the
     * next getEngagement scans again; does nothing when nothing is cached.
     */
    public void endEngagement() {
        if (curEngagemet != null) {
            curEngagemet.setEndTime(System.currentTimeMillis());
            curEngagemet = null;
        }
    }

    /**
     * Ends the cached engagement and forgets the session, so requests made after a chat closes
     * carry no session id.
     */
    public void resetSession() {
        endEngagement();
        // Until a new session id is set, expose logs and returns, and getEngagement returns null.
        sessionId = null;
    }

    /**
     * Sync intervals in milliseconds, e.g. TEN_SECONDS.getTimeMs() is 10000 and NOW is 0.
     */
    public enum Interval {
        NOW(0), FIVE_SECONDS(5*1000), TEN_SECONDS(10*1000), THIRTY_SECONDS(30*1000);
        private long timeMs;

        private Interval(long timeInMillis) {
            timeMs = timeInMillis;
        }

        public long getTimeMs() {
            return timeMs;
        }
    }
}
