/*
 * Supplies the OkHttpClient from NetworkModule.shortTimeoutClient, which adds the Convoy header
 * set and uses 2-second timeouts. Each get resolves HostData and builds a new client, and
 * fromProvider gives the same result without a factory instance.
 */
package app.network;

import com.comcast.aiq.xa.model.HostData;

import okhttp3.OkHttpClient;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShortTimeoutClientProvider implements Factory<OkHttpClient> {
  private final Provider<HostData> hostDataProvider;

  public ShortTimeoutClientProvider(Provider<HostData> hostDataProvider) {
    this.hostDataProvider = hostDataProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideShortTimeoutClient(hostDataProvider.get());
  }

  public static ShortTimeoutClientProvider create(Provider<HostData> hostDataProvider) {
    return new ShortTimeoutClientProvider(hostDataProvider);
  }

  public static OkHttpClient fromProvider(Provider<HostData> hostDataProvider) {
    return provideShortTimeoutClient(hostDataProvider.get());
  }

  public static OkHttpClient provideShortTimeoutClient(HostData hostData) {
    // checkNotNull throws a NullPointerException with this message if shortTimeoutClient returns
    // null.
    return Preconditions.checkNotNull(NetworkModule.shortTimeoutClient(hostData), "Cannot return null from a non-@Nullable @Provides method");
  }
}
