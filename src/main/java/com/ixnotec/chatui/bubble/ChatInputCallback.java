package com.ixnotec.chatui.bubble;

/**
 * Told by ChatInputSender when the customer sent a message or typed the "/chatinfo" command.
 */
public interface ChatInputCallback {
    void onChatInfo();

    void onMessageSent(String message);
}
