/*
 * Supplies the application context from AppModule.provideContext on every get, with no caching
 * here; a null context fails checkNotNull with NullPointerException.
 */
package com.comcast.aiq.xa.di;

import android.content.Context;

public final class ProvideContextFactory implements dagger.internal.Factory<Context> {
    private final AppModule module;

    public ProvideContextFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public Context get() {
        return dagger.internal.Preconditions.checkNotNull(module.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static dagger.internal.Factory<Context> create(AppModule module) {
        return new ProvideContextFactory(module);
    }
}
