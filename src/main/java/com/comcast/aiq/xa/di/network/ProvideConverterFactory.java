/*
 * Supplies the XaCallbacks binding: each get resolves the shared Moshi and wraps it in a
 * MoshiXaCallbacks via RetrofitModule.provideCallbacks. The component memoizes the result, so
 * MessengerActivity receives one callbacks object per component.
 */
package com.comcast.aiq.xa.di.network;

import com.comcast.aiq.xa.callback.XaCallbacks;
import com.squareup.moshi.Moshi;

import javax.inject.Provider;

public final class ProvideConverterFactory implements dagger.internal.Factory<XaCallbacks> {
    private final Provider<Moshi> moshiProvider;

    public ProvideConverterFactory(Provider<Moshi> moshiProvider) {
        this.moshiProvider = moshiProvider;
    }

    @Override
    public XaCallbacks get() {
        return dagger.internal.Preconditions.checkNotNull(RetrofitModule.provideCallbacks(moshiProvider.get()), "Cannot return null from Provider non-@Nullable @Provides method");
    }

    public static dagger.internal.Factory<XaCallbacks> create(Provider<Moshi> moshiProvider) {
        return new ProvideConverterFactory(moshiProvider);
    }
}
