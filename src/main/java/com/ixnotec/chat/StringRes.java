/*
 * Maps each chat view text key to its generated R.string resource id; callers pass these ints to
 * the resources to look up the actual texts.
 */
package com.ixnotec.chat;

/**
 * Texts of the chat views.
 */
public final class StringRes {
    public static final int datePattern = R.string.datePattern;
    public static final int gravity = R.string.gravity;
    public static final int inputHint = R.string.inputHint;
    public static final int survey_accept = R.string.survey_accept;
    public static final int survey_decline = R.string.survey_decline;
    public static final int survey_message = R.string.survey_message;
    public static final int survey_title = R.string.survey_title;
}
