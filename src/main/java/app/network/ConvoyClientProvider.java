/*
 * Supplies the OkHttpClient from NetworkModule.convoyClient, which adds the full Convoy header set
 * and uses 25-second timeouts. Each get resolves HostData and builds a new client, and
 * fromProvider gives the same result without a factory instance.
 */
package app.network;

import com.comcast.aiq.xa.model.HostData;

import okhttp3.OkHttpClient;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConvoyClientProvider implements Factory<OkHttpClient> {
  private final Provider<HostData> hostDataProvider;

  public ConvoyClientProvider(Provider<HostData> hostDataProvider) {
    this.hostDataProvider = hostDataProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideConvoyClient(hostDataProvider.get());
  }

  public static ConvoyClientProvider create(Provider<HostData> hostDataProvider) {
    return new ConvoyClientProvider(hostDataProvider);
  }

  public static OkHttpClient fromProvider(Provider<HostData> hostDataProvider) {
    return provideConvoyClient(hostDataProvider.get());
  }

  public static OkHttpClient provideConvoyClient(HostData hostData) {
    // A null from convoyClient becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(NetworkModule.convoyClient(hostData), "Cannot return null from a non-@Nullable @Provides method");
  }
}
