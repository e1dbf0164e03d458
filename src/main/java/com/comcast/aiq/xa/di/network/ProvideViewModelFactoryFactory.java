package com.comcast.aiq.xa.di.network;

import com.comcast.aiq.xa.adapters.PreferenceAdapter;
import com.comcast.aiq.xa.analytics.AnalyticsTracker;
import com.comcast.aiq.xa.model.HostData;
import com.comcast.aiq.xa.network.EventSourceFactory;
import com.comcast.aiq.xa.rx.SchedulerProvider;
import com.comcast.aiq.xa.source.MessengerDataSource;
import com.comcast.aiq.xa.viewmodel.ViewModelFactory;
import com.squareup.moshi.Moshi;

import javax.inject.Provider;

public final class ProvideViewModelFactoryFactory implements dagger.internal.Factory<ViewModelFactory> {
    private final ComponentModel2 module;
    private final Provider<MessengerDataSource> dataSourceProvider;
    private final Provider<SchedulerProvider> schedulerProvider;
    private final Provider<PreferenceAdapter> preferenceAdapterProvider;
    private final Provider<HostData> hostDataProvider;
    private final Provider<AnalyticsTracker> analyticsTrackerProvider;
    private final Provider<EventSourceFactory> eventSourceFactoryProvider;
    private final Provider<Moshi> moshiProvider;

    public ProvideViewModelFactoryFactory(ComponentModel2 module, Provider<MessengerDataSource> dataSourceProvider,
            Provider<SchedulerProvider> schedulerProvider, Provider<PreferenceAdapter> preferenceAdapterProvider,
            Provider<HostData> hostDataProvider, Provider<AnalyticsTracker> analyticsTrackerProvider,
            Provider<EventSourceFactory> eventSourceFactoryProvider, Provider<Moshi> moshiProvider) {
        this.module = module;
        this.dataSourceProvider = dataSourceProvider;
        this.schedulerProvider = schedulerProvider;
        this.preferenceAdapterProvider = preferenceAdapterProvider;
        this.hostDataProvider = hostDataProvider;
        this.analyticsTrackerProvider = analyticsTrackerProvider;
        this.eventSourceFactoryProvider = eventSourceFactoryProvider;
        this.moshiProvider = moshiProvider;
    }

    @Override
    public ViewModelFactory get() {
        return dagger.internal.Preconditions.checkNotNull(module.provideViewModelFactory(dataSourceProvider.get(),
                schedulerProvider.get(), preferenceAdapterProvider.get(), hostDataProvider.get(), analyticsTrackerProvider.get(),
                eventSourceFactoryProvider.get(), moshiProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ProvideViewModelFactoryFactory create(ComponentModel2 module, Provider<MessengerDataSource> dataSourceProvider,
            Provider<SchedulerProvider> schedulerProvider, Provider<PreferenceAdapter> preferenceAdapterProvider,
            Provider<HostData> hostDataProvider, Provider<AnalyticsTracker> analyticsTrackerProvider,
            Provider<EventSourceFactory> eventSourceFactoryProvider, Provider<Moshi> moshiProvider) {
        return new ProvideViewModelFactoryFactory(module, dataSourceProvider, schedulerProvider, preferenceAdapterProvider,
                hostDataProvider, analyticsTrackerProvider, eventSourceFactoryProvider, moshiProvider);
    }
}
