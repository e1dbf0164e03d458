/*
 * Factory that makes a new MessengerDataSource on each get(), taking an AiqRepository from its
 * provider at that moment.
 */
package com.comcast.aiq.xa.source;

import com.comcast.aiq.xa.api.AiqRepository;

import javax.inject.Provider;

public final class MessengerDataSourceFactory implements dagger.internal.Factory<MessengerDataSource> {
    private final Provider<AiqRepository> repositoryProvider;

    /**
     * Only the provider is stored; the repository is not fetched until get() is called.
     */
    public MessengerDataSourceFactory(Provider<AiqRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public MessengerDataSource get() {
        return new MessengerDataSource(repositoryProvider.get());
    }

    public static MessengerDataSourceFactory create(Provider<AiqRepository> repositoryProvider) {
        return new MessengerDataSourceFactory(repositoryProvider);
    }
}
