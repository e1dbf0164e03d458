/*
 * Runs as a started Android service that listens for chat messages through a poller while a chat
 * session is active. Each onStartCommand stores the optional dataPass map from its intent and
 * starts listening through the poller taken from the messaging instance in onCreate. Responses are
 * sorted by message type: responses with text are rebroadcast and forwarded to any registered
 * listener. Whichever comes first, an assigned state change or a member-connected event, sends the
 * stored data pass once. The service stops itself when no session exists, when the chat is no
 * longer active, or on a 401 error.
 */
package com.ixnotec.chat.components;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import app.listener.ErrorListener;
import app.listener.RetryableListener;

import com.ixnotec.chat.DataPassRequest;
import com.ixnotec.chat.MessagePoller;
import com.ixnotec.chat.NuanMessaging;
import com.ixnotec.chat.chatlog.FeatureFlags;
import com.ixnotec.chat.constants.MessageTypes;
import com.ixnotec.chat.model.BaseResponse;
import com.ixnotec.chat.model.GetMessageResponse;

import java.util.HashMap;
import java.util.Map;

public class GetMessagingService extends Service {
    /**
     * Messaging instance supplying the session, the active flag, the chat member setter and the
     * optional message listener.
     */
    NuanMessaging api;
    MessagePoller polling;
    /**
     * Key/value pairs from the start intent; null or empty means there is nothing to send, and it
     * is set to null once sent.
     */
    HashMap<String, String> dataPass;

    /**
     * Copies every pending pair into a data pass request and sends it. It then clears both the
     * global pending data and the local map, so a later assigned state or member event does not
     * send it again.
     */
    private void sendDataPass() {
        DataPassRequest.Builder b = DataPassRequest.builder();
        for (Map.Entry<String, String> entry : dataPass.entrySet()) {
            b.addParam(entry.getKey(), entry.getValue());
        }
        DataPassRequest request = ((DataPassRequest.DataPassBuilder) b).build();
        request.sendDataPass();
        FeatureFlags.setPendingData(null);
        dataPass = null;
    }

    /**
     * Responses without text are dropped. Otherwise the text goes out as a NEW_MESSAGE broadcast
     * under the extra "message", and, when a listener is registered on api, the full response is
     * handed to it as well.
     */
    private void broadcastMessage(GetMessageResponse message) {
        if (message != null && message.getText() != null) {
            Intent intent = new Intent("com.ixnotec.chat.NEW_MESSAGE");
            intent.putExtra("message", message.getText());
            Log.d("Nuan", message.getText());
            sendBroadcast(intent);
           if(api.getMessageListener() !=null){
               api.getMessageListener().onMessage(message);
           }
        }

    }

    public void listenForMessages() {
        // Without a session, an active chat or a poller there is nothing to listen to, so the
        // service stops itself instead of waiting.
        if (api.getChatSession() == null || !api.isChatActive() || polling == null) {
            stopSelf();
            return;
        }
        polling.startListening(new RetryableListener<GetMessageResponse>() {
            @Override
            public void onResult(GetMessageResponse response) {
                // Chat lines and state changes are broadcast, while member-connected events only
                // record the member id and alias. Other message types fall through to the active
                // check.
                if (response.getMessageType() == MessageTypes.TYPE_CHATLINE) {
                    api.onChatLineReceived();
                    broadcastMessage(response);
                } else if (response.getMessageType() == MessageTypes.TYPE_STATECHANGE) {
                    String state = response.getProperty("state");
                    // The data pass goes out on the first assigned state or member-connected
                    // event; sendDataPass nulls the map, so the second event skips it.
                    if (state.equals("assigned")) {
                        if (dataPass != null && dataPass.size() > 0) {
                            sendDataPass();
                        }
                    }
                    broadcastMessage(response);
                } else if (response.getMessageType() == MessageTypes.TYPE_MEMBER_CONNECTED) {
                    String member = response.getProperty("chatroom.member.id");
                    String agent_name = response.getProperty("agent.alias");
                    api.setChatMember(member, agent_name);
                    if (dataPass != null && dataPass.size() > 0) {
                        sendDataPass();
                    }
                }
                // Checked after every response, so a message that ends the chat also stops the
                // service.
                if (!api.isChatActive()) {
                    stopSelf();
                }
            }

            @Override
            public void onComplete() {

            }
        }, new ErrorListener() {
            // Only a 401 status stops the service; any other error status leaves it running.
            @Override
            public void onError(BaseResponse error) {
                // Unauthorized: stop listening for messages
                if (error.getStatus() == 401) {

                    stopSelf();
                }
            }
        });
    }


    @Override
    public IBinder onBind(Intent intent) {
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Log.i("@@@", " GetMessagingService onCreate");
        api = NuanMessaging.getInstance();
        polling = api.getMessageApi();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        Log.i("@@@", "Service onDestroy ");

        // Only the reference is dropped here; this method does not tell the poller itself to stop.
        if (polling != null) {
            polling=null;
        }

    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.i("@@@", "GetMessagingService onStartCommand");
        if (intent != null) {
            // Replaces any map from an earlier start with the intent's dataPass extra, which is
            // null when the extra is absent.
            dataPass =   (HashMap<String, String>) intent.getSerializableExtra("dataPass");
            listenForMessages();
        }
        // START_STICKY lets the system recreate the service with a null intent, and the guard
        // above skips listening in that case.
        return START_STICKY;
    }

}
