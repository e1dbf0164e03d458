package app.sdk.listener;

import com.ixnotec.chat.model.GetMessageResponse;

/**
 * Told when the customer opens or clicks a link in the chat.
 */
public interface LinkClickListener {
    void onMessageLinkOpened(GetMessageResponse message);

    void onLinkClicked(String link);

    void onMessageLinkClicked(GetMessageResponse message);
}
