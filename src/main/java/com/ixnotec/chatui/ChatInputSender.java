/*
 * Takes the text typed into a chat input field and either handles a "/chatinfo" command locally or
 * sends the prepared text through the NuanMessaging singleton. After a send it clears the field
 * and reports the text to the callback. It sends one of two ways: with an engagement id, through a
 * callback-based send whose errors go to the caller's listener; otherwise, if an engage object
 * exists, by sending directly and flushing.
 */
package com.ixnotec.chatui;

import android.widget.EditText;

import com.ixnotec.chat.NuanMessaging;
import com.ixnotec.chat.model.BaseResponse;
import com.ixnotec.chatui.bubble.ChatInputCallback;

import app.listener.ErrorListener;
import app.listener.ResultListener;

public class ChatInputSender {

    public static void sendMessage(EditText input, ErrorListener errorListener, ChatInputCallback callback) {
        NuanMessaging messaging = NuanMessaging.getInstance();
        // The cast means the EditText passed in must be a CustomerTextInput, or a
        // ClassCastException is thrown.
        CustomerTextInput customerInput = (CustomerTextInput) input;
        String message = customerInput.getText().toString().trim();
        if (!message.isEmpty()) {
            // A message that contains the command anywhere is consumed here and never sent.
            if (message.contains("/chatinfo")) {
                input.setText("");
                callback.onChatInfo();
                return;
            }
            String preparedMessage = customerInput.prepareMessage(message);

            if (messaging.getEngagementId() != null) {
                messaging.sendTextWithCallback(preparedMessage, new ResultListener<BaseResponse>() {
                    @Override
                    public void onResult(BaseResponse result) {
                    }
                }, new ErrorListener() {
                    @Override
                    public void onError(BaseResponse error) {
                        if (errorListener != null) {
                            errorListener.onError(error);
                        }
                    }
                });
            } else if (messaging.getEngage() != null && messaging.getEngagementId() == null) {
                messaging.getEngage().sendText(preparedMessage);
                messaging.getEngage().flush();
            }

            // The field is cleared whether or not either send path ran.
            input.setText("");

            if (callback != null) {
                // The callback gets the trimmed original text, not the prepared text, with
                // newlines turned into tags, so "hi\nthere" becomes "hi<br>there".
                callback.onMessageSent(message.replaceAll("\n", "<br>"));
            }
        }
    }
}
