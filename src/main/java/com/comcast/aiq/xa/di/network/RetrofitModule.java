/*
 * Static builders behind the Provide*Factory classes. They make a Moshi carrying the model
 * AdapterFactory, a Moshi-backed XaCallbacks, a Retrofit that decodes with that Moshi and returns
 * RxJava 2 types, and an OkHttp event-source factory. They hold no state; sharing comes from the
 * component's DoubleCheck wrappers.
 */
package com.comcast.aiq.xa.di.network;

import com.comcast.aiq.xa.callbacks.MoshiXaCallbacks;
import com.comcast.aiq.xa.callback.XaCallbacks;
import com.comcast.aiq.xa.model.AdapterFactory;
import com.comcast.aiq.xa.network.EventSourceFactory;
import com.comcast.aiq.xa.network.OkHttpEventSourceFactory;
import com.squareup.moshi.Moshi;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.moshi.MoshiConverterFactory;

public abstract class RetrofitModule {

    static Moshi provideMoshi() {
        Moshi.Builder builder = new Moshi.Builder();
        builder.add(AdapterFactory.create());

        return builder.build();
    }

    static XaCallbacks provideCallbacks(Moshi moshi) {
        return new MoshiXaCallbacks(moshi);
    }

    static Retrofit provideRetrofit(Moshi moshi, OkHttpClient client, String baseUrl) {
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.client(client);
        builder.addConverterFactory(MoshiConverterFactory.create(moshi));
        builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        // Retrofit rejects a null or malformed base URL here, and a base URL with a path must end
        // in '/'.
        builder.baseUrl(baseUrl);

        return builder.build();
    }

    static EventSourceFactory provideEventSourceFactory(OkHttpClient client, String baseUrl) {
        // Pairs the given client with the given URL; in the component these are the account client
        // and the account URL.
        return new OkHttpEventSourceFactory(client, baseUrl);

    }
}
