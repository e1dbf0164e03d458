package com.ixnotec.chat;

/**
 * Layouts of the chat views: the chat line contents, the chat list rows and the select list row.
 */
public final class LayoutRes {
    public static final int bubbleChatLine = R.layout.bubble_chat_line_content;
    public static final int speechChatLine = R.layout.speech_chat_line_content;
    public static final int bubble_chat_line = R.layout.bubble_chat_line;
    public static final int speech_chat_line = R.layout.speech_chat_line;
    public static final int LIST_ITEM = R.layout.chat_list_item;
}
