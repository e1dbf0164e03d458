/*
 * Builds and drives the engagement that starts a chat. Only the nested Builder creates an
 * instance; it fills the inherited engagement fields and returns that same object from build.
 * After that, sendText decides whether each text is the initial message or a queued one, and flush
 * starts the engagement through the inherited startEngagement.
 */
package com.ixnotec.chat;

import com.ixnotec.chat.constants.LaunchTypes;
import com.ixnotec.chat.engagement.EngagementRequest;
import com.ixnotec.chat.engagement.EngagementSteps;
import com.ixnotec.chat.model.StringResponse;

import java.util.HashMap;

import app.listener.ErrorListener;
import app.listener.ResultListener;

/**
 * The engagement that a chat opens with. The customer's first text becomes the initial message;
 * texts typed while the engagement starts are queued and sent once it is accepted.
 */
public class ChatLaunchRequest extends EngagementRequest implements EngagementSteps {

    /**
     * Private, so instances come only from newBuilder; the launch type is phone unless
     * setLaunchType says otherwise.
     */
    private ChatLaunchRequest() {
        launchType = LaunchTypes.MOBILE;
    }

    public static EngagementSteps.EngagementBuilder newBuilder() {
        return new Builder();
    }

    public void sendText(String text) {
        // The first text, for example "hi", becomes the initial message when no request is in
        // flight. A later "there" finds the initial message already set and is queued. An empty
        // initial message does not count as set, so it is replaced.
        if (isRequestInFlight() || (initialMessage != null && !initialMessage.isEmpty())) {
            queueMessage(text);
        } else {
            setInitialMessage(text);
        }
    }

    /**
     * Starts the engagement with what sendText gathered, unless one is already being started.
     */
    public void flush() {
        // A flush while the engagement request is in flight does nothing, so a second engagement
        // is not started.
        if (!isRequestInFlight()) {
            startEngagement();
        }
    }

    /**
     * Every setter writes directly into one shared request. build returns that object rather than
     * a copy, so any setter called after build still changes the built engagement.
     */
    private static class Builder implements EngagementSteps.EngagementBuilder {
        private final ChatLaunchRequest request = new ChatLaunchRequest();

        @Override public EngagementBuilder setQueueThreshold(double d) { request.queueThreshold = d; return this; }
        @Override public EngagementBuilder setPageId(long id) { request.pageId = id; return this; }
        @Override public EngagementBuilder setSiteId(String siteId) { request.siteId = siteId; return this; }
        @Override public EngagementBuilder setBusinessUnitId(String id) { request.businessUnitId = id; return this; }
        @Override public EngagementBuilder setAgentGroupId(String id) { request.agentGroupId = id; return this; }
        @Override public EngagementBuilder setErrorCallback(ErrorListener callback) { request.errorCallback = callback; return this; }
        @Override public EngagementBuilder setAsyncEngagement(boolean isFlagEnabled) { request.asyncEngagement = isFlagEnabled; return this; }
        @Override public EngagementBuilder setAutomatonId(long id) { request.automatonId = id; return this; }
        @Override public EngagementBuilder setPriority(long priority) { request.priority = priority; return this; }
        @Override public EngagementBuilder setQueueMessagingSpecId(long id) { request.queueMessagingSpecId = id; return this; }
        @Override public EngagementBuilder setOpener(String opener) { request.opener = opener; return this; }
        @Override public EngagementBuilder setScriptId(String s) { request.scriptId = s; return this; }
        @Override public EngagementBuilder setAgentAttributes(HashMap<String, String> agentAttr) { request.agentAttributes = agentAttr; return this; }
        @Override public EngagementBuilder setSuccessCallback(ResultListener<StringResponse> callback) { request.successCallback = callback; return this; }
        @Override public EngagementBuilder setBusinessRuleId(String id) { request.businessRuleId = id; return this; }
        @Override public EngagementBuilder setInitialMessage(String initialMessage) { request.initialMessage = initialMessage; return this; }
        /**
         * The business rule name is stored in launchPage.
         */
        @Override public EngagementBuilder setBusinessRuleName(String name) { request.launchPage = name; return this; }
        /**
         * The automaton data pass is stored in automatonFields.
         */
        @Override public EngagementBuilder setAutomatonDataPass(String dataPass) { request.automatonFields = dataPass; return this; }
        @Override public EngagementBuilder setAutomatonDataMap(String dataMap) { request.automatonDataMap = dataMap; return this; }
        @Override public EngagementBuilder setBusinessRuleAttributes(String attributes) { request.businessRuleAttributes = attributes; return this; }

        /**
         * "DTT" or "TABLET" launch as a tablet; anything else as a phone.
         */
        @Override
        public EngagementBuilder setLaunchType(String type) {
            // The type matches either the tablet enum's type string or its constant name "TABLET".
            // Anything else, including null, gives MOBILE, because equals(null) is false.
            request.launchType = LaunchTypes.TABLET.getType().equals(type) || LaunchTypes.TABLET.name().equals(type)
                    ? LaunchTypes.TABLET : LaunchTypes.MOBILE;
            return this;
        }

        @Override
        public EngagementSteps build() {
            return request;
        }
    }
}
