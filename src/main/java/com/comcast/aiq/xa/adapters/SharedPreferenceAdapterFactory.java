package com.comcast.aiq.xa.adapters;

import com.comcast.aiq.xa.storage.KeyValueStore;

import javax.inject.Provider;

public final class SharedPreferenceAdapterFactory implements dagger.internal.Factory<SharedPreferenceAdapter> {
    private final Provider<? extends KeyValueStore> storeProvider;

    public SharedPreferenceAdapterFactory(Provider<? extends KeyValueStore> storeProvider) {
        this.storeProvider = storeProvider;
    }

    @Override
    public SharedPreferenceAdapter get() {
        return new SharedPreferenceAdapter(storeProvider.get());
    }

    public static SharedPreferenceAdapterFactory create(Provider<? extends KeyValueStore> storeProvider) {
        return new SharedPreferenceAdapterFactory(storeProvider);
    }
}
