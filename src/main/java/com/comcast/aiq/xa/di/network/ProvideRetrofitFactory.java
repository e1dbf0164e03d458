/*
 * Combines the Moshi, REST client and base URL providers into a Retrofit through
 * RetrofitModule.provideRetrofit. Each get resolves them in that order and builds a new Retrofit.
 * DaggerXaComponent wraps this in DoubleCheck and feeds it to the AiqApi provider.
 */
package com.comcast.aiq.xa.di.network;

import com.squareup.moshi.Moshi;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class ProvideRetrofitFactory implements dagger.internal.Factory<Retrofit> {
    private final Provider<Moshi> moshiProvider;
    private final Provider<OkHttpClient> clientProvider;
    private final Provider<String> baseUrlProvider;

    public ProvideRetrofitFactory(Provider<Moshi> moshiProvider, Provider<OkHttpClient> clientProvider,
            Provider<String> baseUrlProvider) {
        this.moshiProvider = moshiProvider;
        this.clientProvider = clientProvider;
        this.baseUrlProvider = baseUrlProvider;
    }

    @Override
    public Retrofit get() {
        // A bad ENV fails inside baseUrlProvider.get with NullPointerException, after Moshi and
        // the client have already been built and before Retrofit's builder runs.
        return dagger.internal.Preconditions.checkNotNull(RetrofitModule.provideRetrofit(moshiProvider.get(), clientProvider.get(), baseUrlProvider.get()), "Cannot return null from Provider non-@Nullable @Provides method");
    }

    public static dagger.internal.Factory<Retrofit> create(Provider<Moshi> moshiProvider,
            Provider<OkHttpClient> clientProvider, Provider<String> baseUrlProvider) {
        return new ProvideRetrofitFactory(moshiProvider, clientProvider, baseUrlProvider);
    }

}
