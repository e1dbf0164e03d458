package com.ixnotec.chatui.bubble;

/**
 * Told by the chat input views when the customer sent a message or asked for chat info. The send
 * buttons pass it to ChatInputSender as its ChatInputCallback.
 */
public interface CustomerMessageListener extends ChatInputCallback {
    void onCustomerMessage(String message);

    void onChatInfoRequested();

    @Override
    default void onMessageSent(String message) {
        onCustomerMessage(message);
    }

    @Override
    default void onChatInfo() {
        onChatInfoRequested();
    }
}
