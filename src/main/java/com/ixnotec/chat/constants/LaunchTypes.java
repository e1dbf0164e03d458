/*
 * Pairs the tablet and mobile launch kinds with the code strings that EngagementRequest sends as
 * the launchType query parameter.
 */
package com.ixnotec.chat.constants;

public enum LaunchTypes {
    TABLET("DTT"),
    MOBILE("DTSP");

    private String type;

    LaunchTypes(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

}
