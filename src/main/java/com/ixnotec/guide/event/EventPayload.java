/*
 * Holds one string value, which GlobalBus compares with an event type name before posting this
 * payload.
 */
package com.ixnotec.guide.event;

public class EventPayload {
    private String value;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void onValueChanged(String value) {

    }
}
