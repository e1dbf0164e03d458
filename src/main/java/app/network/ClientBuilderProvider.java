/*
 * Supplies the unbuilt OkHttpClient.Builder from NetworkModule.clientBuilder, which already has
 * the CIMA header interceptor attached. Because it hands out a builder rather than a client,
 * whoever receives it can still add settings before calling build. Each get resolves HostData
 * again and returns a new builder.
 */
package app.network;

import com.comcast.aiq.xa.model.HostData;

import okhttp3.OkHttpClient;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ClientBuilderProvider implements Factory<OkHttpClient.Builder> {
  private final Provider<HostData> hostDataProvider;

  public ClientBuilderProvider(Provider<HostData> hostDataProvider) {
    this.hostDataProvider = hostDataProvider;
  }

  @Override
  public OkHttpClient.Builder get() {
    return provideClientBuilder(hostDataProvider.get());
  }

  public static ClientBuilderProvider create(Provider<HostData> hostDataProvider) {
    return new ClientBuilderProvider(hostDataProvider);
  }

  public static OkHttpClient.Builder fromProvider(Provider<HostData> hostDataProvider) {
    return provideClientBuilder(hostDataProvider.get());
  }

  public static OkHttpClient.Builder provideClientBuilder(HostData hostData) {
    // A null from clientBuilder becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(NetworkModule.clientBuilder(hostData), "Cannot return null from a non-@Nullable @Provides method");
  }
}
