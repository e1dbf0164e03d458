package com.comcast.aiq.xa.di;

import android.content.Context;

import com.comcast.aiq.xa.model.HostData;

/**
 * Entry point handed to the host application.
 */
public interface XaComponent {

    /**
     * Opens the messenger screen from the given context.
     */
    void startMessenger(Context context);

    /**
     * Supplies the host application's data to the SDK.
     */
    interface Dependencies {
        /**
         * Read on every provider request, so this must return non-null data.
         */
        HostData getHostData();
    }

}
