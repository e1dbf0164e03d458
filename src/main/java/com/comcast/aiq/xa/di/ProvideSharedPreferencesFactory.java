package com.comcast.aiq.xa.di;

import android.content.Context;
import android.content.SharedPreferences;

public final class ProvideSharedPreferencesFactory implements h.b.c<SharedPreferences> {
    private final AppModule module;

    private final k.a.a<Context> contextProvider;

    public ProvideSharedPreferencesFactory(AppModule module, k.a.a<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    /**
     * The Context is taken from contextProvider on every get(), so the preferences follow whatever
     * context that provider yields.
     */
    @Override
    public SharedPreferences get() {
        return h.b.f_2.c(module.provideSharedPreferences(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static h.b.c<SharedPreferences> create(AppModule module, k.a.a<Context> contextProvider) {
        return new ProvideSharedPreferencesFactory(module, contextProvider);
    }
}
