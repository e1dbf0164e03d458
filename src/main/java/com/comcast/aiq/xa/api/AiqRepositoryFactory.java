package com.comcast.aiq.xa.api;

import javax.inject.Provider;

public final class AiqRepositoryFactory implements dagger.internal.Factory<AiqRepository> {
    private final Provider<AiqApi> apiProvider;

    public AiqRepositoryFactory(Provider<AiqApi> apiProvider) {
        this.apiProvider = apiProvider;
    }

    @Override
    public AiqRepository get() {
        return new AiqRepository(apiProvider.get());
    }

    public static AiqRepositoryFactory create(Provider<AiqApi> apiProvider) {
        return new AiqRepositoryFactory(apiProvider);
    }
}
