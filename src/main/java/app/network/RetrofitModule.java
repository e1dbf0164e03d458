/*
 * Builds the Moshi instance, the Retrofit instances and the SSE event-source factory used for
 * network calls. The three Retrofit methods set up the same configuration: the given client, Moshi
 * for JSON conversion, RxJava 2 call adapters and the given base URL.
 */
package app.network;

import com.comcast.aiq.xa.model.AdapterFactory;

import com.squareup.moshi.Moshi;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import sse.OkHttpSseEventSourceFactory;
import sse.SseEventSourceFactory;

public abstract class RetrofitModule {

    /**
     * Retrofit rejects a null base URL and one whose path lacks a trailing slash. The
     * NetworkModule URLs all end in a slash, so they pass.
     */
    static Retrofit createRetrofit(Moshi moshi, OkHttpClient client, String baseUrl) {
        return new Retrofit.Builder()
                .client(client)
                .addConverterFactory(retrofit2.converter.moshi.MoshiConverterFactory.create(moshi)).addCallAdapterFactory(retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory.create())
                .baseUrl(baseUrl)
                .build();
    }

    static Retrofit buildRetrofit(Moshi moshi, OkHttpClient client, String baseUrl) {
        return new Retrofit.Builder().client(client)
                .addConverterFactory(retrofit2.converter.moshi.MoshiConverterFactory.create(moshi))
                .addCallAdapterFactory(retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory.create())
                .baseUrl(baseUrl)
                .build();
    }

    /**
     * Registers the adapters from AdapterFactory on a new Moshi, and the Retrofit converters above
     * use whichever Moshi they are given.
     */
    static Moshi createMoshi() {
        return new Moshi.Builder()
                .add(AdapterFactory.create())
                .build();
    }

    static Retrofit newRetrofit(Moshi moshi, OkHttpClient client, String baseUrl) {
        return new Retrofit.Builder().client(client)
                .addConverterFactory(retrofit2.converter.moshi.MoshiConverterFactory.create(moshi))
                .addCallAdapterFactory(retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory.create())
                .baseUrl(baseUrl)
                .build();
    }

    /**
     * Takes a builder rather than a built client, which matches what clientBuilder hands out.
     */
    static SseEventSourceFactory createEventSourceFactory(OkHttpClient.Builder client, String baseUrl) {
        return new OkHttpSseEventSourceFactory(client, baseUrl);
    }

}
