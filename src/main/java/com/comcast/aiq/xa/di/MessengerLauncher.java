/*
 * Host-facing XaComponent that opens MessengerActivity from the given context; XaComponentFactory
 * returns it after XaSdk.init has built the graph.
 */
package com.comcast.aiq.xa.di;

import android.content.Context;
import android.content.Intent;

import com.comcast.aiq.xa.view.MessengerActivity;

/**
 * Starts the {@link MessengerActivity}.
 */
class MessengerLauncher implements XaComponent {

    @Override
    public void startMessenger(Context context) {
        context.startActivity(new Intent(context, MessengerActivity.class));
    }
}
