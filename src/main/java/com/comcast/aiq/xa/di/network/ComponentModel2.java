package com.comcast.aiq.xa.di.network;

import com.comcast.aiq.xa.adapters.PreferenceAdapter;
import com.comcast.aiq.xa.analytics.AnalyticsTracker;
import com.comcast.aiq.xa.model.HostData;
import com.comcast.aiq.xa.network.EventSourceFactory;
import com.comcast.aiq.xa.rx.SchedulerProvider;
import com.comcast.aiq.xa.source.MessengerDataSource;
import com.comcast.aiq.xa.viewmodel.ViewModelFactory;
import com.squareup.moshi.Moshi;

/**
 * Provides the factory of the messenger's view model.
 */
public class ComponentModel2 {

    ViewModelFactory provideViewModelFactory(MessengerDataSource dataSource, SchedulerProvider schedulerProvider,
            PreferenceAdapter preferenceAdapter, HostData hostData, AnalyticsTracker analyticsTracker,
            EventSourceFactory eventSourceFactory, Moshi moshi) {
        return new ViewModelFactory(dataSource, schedulerProvider, preferenceAdapter, hostData, analyticsTracker, eventSourceFactory, moshi);
    }
}
