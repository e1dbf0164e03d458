/*
 * Stateless, so one shared INSTANCE serves every create call. Each get still builds a new Moshi
 * with the model adapters, which the component memoizes.
 */
package com.comcast.aiq.xa.di.network;

import com.squareup.moshi.Moshi;

public final class ProvideMoshiFactory implements dagger.internal.Factory<Moshi> {
    private static final ProvideMoshiFactory INSTANCE = new ProvideMoshiFactory();

    @Override
    public Moshi get() {
        return dagger.internal.Preconditions.checkNotNull(RetrofitModule.provideMoshi(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static dagger.internal.Factory<Moshi> create() {
        return INSTANCE;
    }
}
