/*
 * Factory that makes a new SharedPrefsStore on each get(), taking the SharedPreferences from its
 * provider at that call.
 */
package com.comcast.aiq.xa.storage;

import android.content.SharedPreferences;

import javax.inject.Provider;

public final class SharedPrefsStoreFactory implements dagger.internal.Factory<SharedPrefsStore> {
    private final Provider<SharedPreferences> preferencesProvider;

    /**
     * Only the provider is kept, so building the factory does not fetch the preferences.
     */
    public SharedPrefsStoreFactory(Provider<SharedPreferences> preferencesProvider) {
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public SharedPrefsStore get() {
        return new SharedPrefsStore(preferencesProvider.get());
    }

    public static SharedPrefsStoreFactory create(Provider<SharedPreferences> preferencesProvider) {
        return new SharedPrefsStoreFactory(preferencesProvider);
    }
}
