/*
 * Gives the chat views' view ids short constant names that callers can use without R. Each
 * constant has the same name as its R.id entry.
 */
package com.ixnotec.chat;

/**
 * View ids of the chat views.
 */
public final class IdRes {
    public static final int agentImage = R.id.agentImage;
    public static final int bubbleChatLine = R.id.bubbleChatLine;
    public static final int bubbleImage = R.id.bubbleImage;
    public static final int bubbleText = R.id.bubbleText;
    public static final int bubbleWebView = R.id.bubbleWebView;
    public static final int chat_container = R.id.chat_container;
    public static final int chat_line = R.id.chat_line;
    public static final int customerImage = R.id.customerImage;
    public static final int customerTextInput = R.id.customerTextInput;
}
