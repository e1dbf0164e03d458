package com.ixnotec.chat.action;

import java.util.HashMap;
import java.util.Map;

/**
 * What a clicked chat link or button carries: its attributes (href, data-vtz-*) and its text.
 */
public class ActionPayload {
    private final Map<String, String> attributes = new HashMap<>();
    private String text;

    public ActionPayload() {
    }

    /**
     * Returns null for an attribute the link does not have.
     */
    public String getAttribute(String name) {
        return attributes.get(name);
    }

    public Map<String, String> getAttributes() {
        return attributes;
    }

    public void putAttribute(String name, String value) {
        attributes.put(name, value);
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    /**
     * The message text sent for this action: the link text, else its href, else "".
     */
    public String getPayload() {
        if (text != null) {
            return text;
        }
        String href = attributes.get("href");
        return href != null ? href : "";
    }
}
