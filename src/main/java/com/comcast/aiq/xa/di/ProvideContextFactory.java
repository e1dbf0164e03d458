package com.comcast.aiq.xa.di;

import android.content.Context;

public final class ProvideContextFactory implements h.b.c<Context> {
    private final AppModule module;

    public ProvideContextFactory(AppModule module) {
        this.module = module;
    }

    /**
     * Each get() asks the module again; this factory keeps no Context of its own.
     */
    @Override
    public Context get() {
        return h.b.f_2.c(module.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static h.b.c<Context> create(AppModule module) {
        return new ProvideContextFactory(module);
    }
}
