package com.ixnotec.chat.config;

/**
 * Read-only view of the stored messaging values for the engagement and profile requests.
 */
public final class FeatureFlags {
    private FeatureFlags() {
    }

    public static String getValue(String key) {
        return com.ixnotec.chat.prefs.FeatureFlags.getValue(key);
    }

    /**
     * The customer id stored by an earlier engagement, or null.
     */
    public static String getInitialCustomerId() {
        return getValue("custID");
    }
}
