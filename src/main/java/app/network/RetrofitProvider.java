/*
 * Supplies a Retrofit instance for injection. It resolves a Moshi, an OkHttpClient and a base URL
 * from three providers and passes them to RetrofitModule.createRetrofit. Which client and host
 * requests use depends on the providers passed in. Every get resolves all three again and builds a
 * new Retrofit.
 */
package app.network;

import com.squareup.moshi.Moshi;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RetrofitProvider implements Factory<Retrofit> {
  private final Provider<Moshi> moshiProvider;

  private final Provider<OkHttpClient> clientProvider;

  /**
   * Any Provider<String> fits here, so the one passed in decides the base URL, and it must end in
   * a slash for Retrofit to accept it.
   */
  private final Provider<String> baseUrlProvider;

  public RetrofitProvider(Provider<Moshi> moshiProvider, Provider<OkHttpClient> clientProvider,
      Provider<String> baseUrlProvider) {
    this.moshiProvider = moshiProvider;
    this.clientProvider = clientProvider;
    this.baseUrlProvider = baseUrlProvider;
  }

  @Override
  public Retrofit get() {
    // The arguments are resolved left to right, so a failure in the Moshi or client provider stops
    // the call before the URL is fetched.
    return provideRetrofit(moshiProvider.get(), clientProvider.get(), baseUrlProvider.get());
  }

  public static RetrofitProvider create(Provider<Moshi> moshiProvider,
      Provider<OkHttpClient> clientProvider, Provider<String> baseUrlProvider) {
    return new RetrofitProvider(moshiProvider, clientProvider, baseUrlProvider);
  }

  public static Retrofit fromProviders(Provider<Moshi> moshiProvider,
      Provider<OkHttpClient> clientProvider, Provider<String> baseUrlProvider) {
    return provideRetrofit(moshiProvider.get(), clientProvider.get(), baseUrlProvider.get());
  }

  public static Retrofit provideRetrofit(Moshi moshi, OkHttpClient client, String baseUrl) {
    // A null from createRetrofit becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(RetrofitModule.createRetrofit(moshi, client, baseUrl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
