/*
 * Immutable holder for one custom variable, its name, value, action and persistence set once in
 * the constructor. ProfileData creates one per named variable, with action "set" and a null
 * persistence.
 */
package com.ixnotec.profile.data;

/**
 * A custom variable of the visitor profile, sent with a data-collection event.
 */
public class CustomVariable {
    private final String name;
    private final String value;
    private final String action;
    private final String persistence;

    public CustomVariable(String name, String value, String action, String persistence) {
        this.name = name;
        this.value = value;
        this.action = action;
        this.persistence = persistence;
    }

    public String getName() { return name; }
    public String getValue() { return value; }
    public String getAction() { return action; }
    public String getPersistence() { return persistence; }
}
