/*
 * Ends an active chat as a foreground service. onStartCommand posts a chat-active notification so
 * the service can run in the foreground. It then asks the NuanMessaging singleton to close the
 * chat if one is in progress. Success, error, or no chat at all each lead to
 * stopEngagementService. That method broadcasts a local "engagement closed" intent, removes the
 * notification and stops the service. START_NOT_STICKY keeps the system from recreating the
 * service after it is killed.
 */
package com.ixnotec.chat;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.ixnotec.chat.model.BaseResponse;

import app.listener.ErrorListener;
import app.listener.ResultListener;

public class NuanceCloseEngagementService extends Service {
    @Override
    public void onCreate() {
        super.onCreate();

        // Notification channels exist only from Android O. On those versions the channel is
        // created and the service enters the foreground here with a blank notification, before
        // onStartCommand runs.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel serviceChannel = new NotificationChannel(
                    "NuanceCloseEngagementServiceCHANNEL_ID",
                    "NuanceCloseEngagementServiceCHANNEL_TITLE",
                    NotificationManager.IMPORTANCE_DEFAULT
            );
            NotificationManager manager = (NotificationManager)getSystemService(Context.NOTIFICATION_SERVICE);
            manager.createNotificationChannel(serviceChannel);
            NotificationCompat.Builder notificationBuilder
                    = new NotificationCompat.Builder(this, "NuanceCloseEngagementServiceCHANNEL_ID");
            notificationBuilder.setContentTitle("");
            notificationBuilder.setContentText("");
            notificationBuilder.setSmallIcon(R.drawable.chat_launcher);
            // Notification id 1 is reused in onStartCommand, so that later notification replaces
            // this blank one.
            startForeground(1, notificationBuilder.build());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Creating a channel whose id already exists is allowed and does not duplicate it, so
        // repeating the onCreate step is harmless.
        createNotificationChannel();
        NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(this, "NuanceCloseEngagementServiceCHANNEL_ID");
        notificationBuilder.setContentTitle(NuanceCloseEngagementService.this.getString(R.string.notification_chat_active_status));
        notificationBuilder.setSmallIcon(R.drawable.chat_launcher);
        startForeground(1, notificationBuilder.build());

        final NuanMessaging chatService = NuanMessaging.getInstance();
        // Both callbacks stop the service, so it ends whether the close request succeeds or fails.
        if(chatService.isChatInProgress()) {
            NuanMessaging.getInstance().closeChat(new ResultListener<BaseResponse>() {
                @Override
                public void onResult(BaseResponse result) {
                    stopEngagementService();
                }
            }, new ErrorListener() {
                @Override
                public void onError(BaseResponse error) {
                    stopEngagementService();
                }
            });
        } else {
            stopEngagementService();
        }

        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    private void stopEngagementService()
    {
        // The broadcast goes out first. stopForeground(true) then removes the notification before
        // stopSelf ends the service.
        sendEngagementClosedBroadcast();
        stopForeground(true);
        stopSelf();
    }

    private void createNotificationChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel serviceChannel = new NotificationChannel(
                    "NuanceCloseEngagementServiceCHANNEL_ID",
                    "NuanceCloseEngagementServiceCHANNEL_TITLE",
                    NotificationManager.IMPORTANCE_DEFAULT
            );
            NotificationManager manager = getSystemService(NotificationManager.class);
            manager.createNotificationChannel(serviceChannel);
        }
    }

    public void sendEngagementClosedBroadcast()
    {
        Intent intent = new Intent("com.ixnotec.chat.NUANCE_ENGAGEMENT_CLOSED");
        // Sent through LocalBroadcastManager, so only receivers registered in this app's process
        // for this action receive it.
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }
}
