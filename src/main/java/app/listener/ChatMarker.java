package app.listener;

/**
 * Marks an object that the messaging client keeps a reference to for the chat.
 */
public interface ChatMarker {
}
