/*
 * Immutable holder for one visitor attribute: name, value, action, attribute type and external
 * customer id are fixed by the constructor and only read back. ProfileData builds these with
 * action "set", type "visitorAttribute" and no customer id.
 */
package com.ixnotec.profile.data;

/**
 * A visitor attribute sent with a data-collection event.
 */
public class Attribute {
    private final String name;
    private final String value;
    private final String action;
    private final String attributeType;
    private final String externalCustomerId;

    public Attribute(String name, String value, String action, String attributeType, String externalCustomerId) {
        this.name = name;
        this.value = value;
        this.action = action;
        this.attributeType = attributeType;
        this.externalCustomerId = externalCustomerId;
    }

    public String getName() { return name; }
    public String getValue() { return value; }
    public String getAction() { return action; }
    public String getAttributeType() { return attributeType; }
    public String getExternalCustomerId() { return externalCustomerId; }
}
