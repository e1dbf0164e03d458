/*
 * Adapts AppModule.getApplication to a Dagger Factory. Each get asks the module again and throws
 * NullPointerException if it returns null.
 */
package com.comcast.aiq.xa.di;

import android.app.Application;

public final class ProvideApplicationFactory implements dagger.internal.Factory<Application> {
    private final AppModule module;

    public ProvideApplicationFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public Application get() {
        return dagger.internal.Preconditions.checkNotNull(module.getApplication(), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Only wraps the module; nothing is read until get.
     */
    public static dagger.internal.Factory<Application> create(AppModule module) {
        return new ProvideApplicationFactory(module);
    }
}
