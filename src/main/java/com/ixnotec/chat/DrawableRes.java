/*
 * Gives the chat views' drawable resource ids short constant names, mapped from the snake_case R
 * names.
 */
package com.ixnotec.chat;

/**
 * Drawables of the chat views.
 */
public final class DrawableRes {
    public static final int defaultAgentIcon = R.drawable.default_agent_icon;
    public static final int defaultCustomerIcon = R.drawable.default_customer_icon;
    public static final int previewPlaceholder = R.drawable.preview_placeholder;
    public static final int simpleButtonBackground = R.drawable.simple_button_background;
}
