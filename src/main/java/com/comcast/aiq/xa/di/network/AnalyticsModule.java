/*
 * Wraps the host data's analytics callback in an AnalyticsTracker; ProvideAnalyticsFactory calls
 * this static method.
 */
package com.comcast.aiq.xa.di.network;

import com.comcast.aiq.xa.analytics.AnalyticsTracker;
import com.comcast.aiq.xa.model.HostData;

public abstract class AnalyticsModule {

    static AnalyticsTracker provideAnalyticsCallback(HostData hostData) {
        return new AnalyticsTracker(hostData.getAnalyticsCallback());
    }

}
