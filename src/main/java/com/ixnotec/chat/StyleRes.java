package com.ixnotec.chat;

/**
 * Styles of the chat dialogs.
 */
public final class StyleRes {
    public static final int survey_dialog = R.style.survey_dialog;
}
