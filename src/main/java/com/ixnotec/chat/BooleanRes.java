/*
 * Gives the chat's bool resource ids short constant names, so callers can use them without going
 * through R.
 */
package com.ixnotec.chat;

/**
 * Switches of the chat views.
 */
public final class BooleanRes {
    public static final int labelsEnabled = R.bool.labelsEnabled;
    public static final int rtlLayout = R.bool.rtlLayout;
    public static final int showIcon = R.bool.showIcon;
    public static final int showIcons = R.bool.showIcons;
    public static final int speech_mode = R.bool.speech_mode;
    public static final int survey_prompt = R.bool.survey_prompt;
}
