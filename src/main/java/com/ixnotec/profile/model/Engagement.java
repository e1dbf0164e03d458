package com.ixnotec.profile.model;

import java.util.ArrayList;
import java.util.List;

/**
 * One chat engagement as tracked in the visitor profile: its id, times (epoch milliseconds), the
 * groups and units it was routed to, and what it was launched with.
 */
public class Engagement {
    private String engagementId;
    private long startTime;
    private long endTime;
    private long lastActivityTime;
    private String launchPage;
    private String deviceType;
    private AgentAttributes agentAttributes;
    private final List<String> agentGroupIds = new ArrayList<>();
    private final List<String> businessUnitIds = new ArrayList<>();

    public String getEngagementId() { return engagementId; }
    public void setEngagementId(String engagementId) { this.engagementId = engagementId; }
    public void setStartTime(long startTime) { this.startTime = startTime; }
    public void setEndTime(long endTime) { this.endTime = endTime; }
    public void setLastActivityTime(long lastActivityTime) { this.lastActivityTime = lastActivityTime; }
    public void setLaunchPage(String launchPage) { this.launchPage = launchPage; }
    public void setDeviceType(String deviceType) { this.deviceType = deviceType; }
    public AgentAttributes getAgentAttributes() { return agentAttributes; }
    public void setAgentAttributes(AgentAttributes agentAttributes) { this.agentAttributes = agentAttributes; }
    public List<String> getAgentGroupIds() { return agentGroupIds; }
    public List<String> getBusinessUnitIds() { return businessUnitIds; }
}
