/*
 * Builds an AnalyticsReporter around the callback that HostData carries, making a new reporter on
 * each call.
 */
package app.network;

import app.analytics.AnalyticsReporter;

import com.comcast.aiq.xa.model.HostData;

public abstract class AnalyticsModule {

    static AnalyticsReporter provideAnalytics(HostData hostData) {
        return new AnalyticsReporter(hostData.getAnalyticsCallback());
    }

}
