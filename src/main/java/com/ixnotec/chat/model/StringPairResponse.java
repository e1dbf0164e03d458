/*
 * Carries two string values from a response, primary and secondary; the setter parameters name
 * them a tracking id and a token.
 */
package com.ixnotec.chat.model;

public class StringPairResponse extends BaseResponse {

    private String primary;
    private String secondary;

    public String getSecondary() {
        return secondary;
    }

    public String getPrimary() {
        return primary;
    }

    public void setSecondary(String token) {
        this.secondary = token;
    }

    public void setPrimary(String trackingId) {
        this.primary = trackingId;
    }
}
