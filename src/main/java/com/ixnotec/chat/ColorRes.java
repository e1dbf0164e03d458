package com.ixnotec.chat;

/**
 * Colours of the gradient send button.
 */
public final class ColorRes {
    public static final int gradientStart = R.color.gradientStart;
    public static final int gradientEnd = R.color.gradientEnd;
}
