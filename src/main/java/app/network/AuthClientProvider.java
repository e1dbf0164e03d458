/*
 * Supplies the OkHttpClient built by NetworkModule.authClient, whose interceptor adds the bearer
 * token to each request and adds the id token when one is present. Each get resolves HostData and
 * builds a new client, and fromProvider gives the same result without a factory instance.
 */
package app.network;

import com.comcast.aiq.xa.model.HostData;

import okhttp3.OkHttpClient;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AuthClientProvider implements Factory<OkHttpClient> {
  private final Provider<HostData> hostDataProvider;

  public AuthClientProvider(Provider<HostData> hostDataProvider) {
    this.hostDataProvider = hostDataProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideAuthClient(hostDataProvider.get());
  }

  public static AuthClientProvider create(Provider<HostData> hostDataProvider) {
    return new AuthClientProvider(hostDataProvider);
  }

  public static OkHttpClient fromProvider(Provider<HostData> hostDataProvider) {
    return provideAuthClient(hostDataProvider.get());
  }

  public static OkHttpClient provideAuthClient(HostData hostData) {
    // A null from authClient becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(NetworkModule.authClient(hostData), "Cannot return null from a non-@Nullable @Provides method");
  }
}
