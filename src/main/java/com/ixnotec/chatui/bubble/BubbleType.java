/*
 * Message kinds with integer codes 1 to 10, looked up by code through a map filled once when the
 * class loads.
 */
package com.ixnotec.chatui.bubble;

import java.util.HashMap;
import java.util.Map;

public enum BubbleType {
    AGENT_MESSAGE(1),
    CUSTOMER_MESSAGE(2),
    TYPING_MESSAGE(3),
    SYSTEM_MESSAGE(4),
    AGENT_URL_MESSAGE(5),
    AGENT_CHART_MESSAGE(6),
    VIRTUAL_AGENT_MESSAGE(7),
    VIRTUAL_AGENT_MESSAGE_HEADER(8),
    AGENT_MESSAGE_WITH_HEADER(9),
    CUSTOMER_MESSAGE_WITH_HEADER(10);

    private int value;
    private static Map map = new HashMap<>();

    BubbleType(int value) {
        this.value = value;
    }

    static {
        for (BubbleType bubbleType: BubbleType.values()) {
            map.put(bubbleType.value, bubbleType);
        }
    }

    public int getValue() {
        return value;
    }

    /**
     * An unknown code such as 0 returns null. This int overload sits beside the enum's own
     * valueOf(String).
     */
    public static BubbleType valueOf(int bubbleType) {
        return (BubbleType)map.get(bubbleType);
    }
}
