/*
 * Asks AppModule for the default SharedPreferences of the context that the context provider
 * resolves, and rejects null. This factory does not cache; the component wraps it in DoubleCheck,
 * so the preferences are fetched once.
 */
package com.comcast.aiq.xa.di;

import android.content.Context;
import android.content.SharedPreferences;

public final class ProvideSharedPreferencesFactory implements dagger.internal.Factory<SharedPreferences> {
    private final AppModule module;

    private final javax.inject.Provider<Context> contextProvider;

    public ProvideSharedPreferencesFactory(AppModule module, javax.inject.Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public SharedPreferences get() {
        // The context is resolved first on each get, so a failing context provider stops the call
        // before the module is used.
        return dagger.internal.Preconditions.checkNotNull(module.provideSharedPreferences(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static dagger.internal.Factory<SharedPreferences> create(AppModule module, javax.inject.Provider<Context> contextProvider) {
        return new ProvideSharedPreferencesFactory(module, contextProvider);
    }
}
