/*
 * Re-exposes three color resource ids from the generated R class as constants.
 */
package com.ixnotec.chat;

public final class ChatColorIds {
    public static final int textHereBlue = R.color.text_here_blue;
    public static final int textOtherRed = R.color.text_other_red;
    public static final int textOtherYellow = R.color.text_other_yellow;
}
