package com.ixnotec.chat;

/**
 * Holds generated color resource ids under fixed constant names.
 */
public final class ChatColorIds {
    public static final int textIdFirst = R.color.text_here_blue;
    public static final int textIdSecond = R.color.text_other_red;
    public static final int textIdThird = R.color.text_other_yellow;
}
