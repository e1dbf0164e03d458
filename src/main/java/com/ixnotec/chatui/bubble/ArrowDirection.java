/*
 * Arrow directions for a bubble, each with a fixed integer code; fromInt maps a code back to its
 * direction and falls back to LEFT for any unknown code, so 42 gives LEFT.
 */
package com.ixnotec.chatui.bubble;

public enum ArrowDirection {
    LEFT(0), RIGHT(1), TOP(2), BOTTOM(3), LEFT_TOP(4), LEFT_BOTTOM(5),
    TOP_LEFT(6), TOP_RIGHT(7), BOTTOM_LEFT(8), BOTTOM_RIGHT(9), RIGHT_TOP(10), RIGHT_BOTTOM(11), NONE(12);

    public static ArrowDirection fromInt(int value) {
        ArrowDirection result = LEFT;
        for (ArrowDirection p : ArrowDirection.values()) {
            if (value == p.getValue()) {
                result = p;
                break;
            }
        }

        return result;
    }

    private int value;

    ArrowDirection(int value) {
        this.value = value;
    }

    public int getValue() {
        return this.value;
    }
}
