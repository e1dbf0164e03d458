/*
 * Declares a staged builder for engagements: each required step returns the next, in the order
 * site, agent group, business unit, business rule and initial message. A chain through these types
 * therefore sets all five values before reaching EngagementBuilder. EngagementBuilder's optional
 * setters each return the builder itself, and build yields an EngagementSteps.
 */
package com.ixnotec.chat.engagement;

import com.ixnotec.chat.model.StringResponse;

import java.util.HashMap;

import app.listener.ErrorListener;
import app.listener.ResultListener;

public interface EngagementSteps {

    public interface SiteStep {
        GroupStep setSiteId2(String siteID);
    }

    public interface GroupStep {
        UnitStep setAgentGroup(String groupName);
    }

    public interface UnitStep {
        RuleStep setBusinessUnit(String buName);
    }

    public interface RuleStep {
        MessageStep setBusinessRule(String ruleName);
    }

    public interface MessageStep {
        EngagementBuilder setInitialMessage(String initialMessage);
    }

    /**
     * Several setters here repeat values the staged steps already take (site, group, unit, rule id
     * and initial message), so those values can be set again on the builder. launchType is taken
     * as a String here, while EngagementRequest stores a LaunchTypes value.
     */
    public interface EngagementBuilder {
        //Optional
        EngagementBuilder setQueueThreshold(double d);
        EngagementBuilder setPageId(long id);
        EngagementBuilder setSiteId(String siteId);
        EngagementBuilder setBusinessUnitId(String id);
        EngagementBuilder setAgentGroupId(String id);
        EngagementBuilder setLaunchType(String type);
        EngagementBuilder setErrorCallback(ErrorListener callback);
        EngagementBuilder setAsyncEngagement(boolean isFlagEnabled);
        EngagementBuilder setAutomatonId(long id);
        EngagementBuilder setPriority(long priority);
        EngagementBuilder setQueueMessagingSpecId(long queueMessagingSpecId);
        EngagementBuilder setOpener(String opener);
        EngagementBuilder setScriptId(String s);
        EngagementBuilder setAgentAttributes(HashMap<String, String> agentAttr);
        EngagementBuilder setSuccessCallback(ResultListener<StringResponse> callback);
        EngagementBuilder setBusinessRuleId(String id);
        EngagementBuilder setInitialMessage(String initialMessage);
        EngagementBuilder setBusinessRuleName(String name);
        EngagementBuilder setAutomatonDataPass(String dataPass);
        EngagementBuilder setAutomatonDataMap(String dataMap);
        EngagementBuilder setBusinessRuleAttributes(String attributes);
        EngagementSteps build();
    }
}
