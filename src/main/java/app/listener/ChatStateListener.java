package app.listener;

/**
 * Told about the chat window: when it stops and the text to show while the agent types.
 */
public interface ChatStateListener {
    void onStop();

    void onTypingText(String text);
}
