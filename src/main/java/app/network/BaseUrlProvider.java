/*
 * Supplies the REST base URL for injection by passing HostData to NetworkModule.baseUrl. The
 * instance path (create, then get) and the static fromProvider path both end in provideBaseUrl.
 */
package app.network;

import com.comcast.aiq.xa.model.HostData;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BaseUrlProvider implements Factory<String> {
  private final Provider<HostData> hostDataProvider;

  public BaseUrlProvider(Provider<HostData> hostDataProvider) {
    this.hostDataProvider = hostDataProvider;
  }

  @Override
  public String get() {
    return provideBaseUrl(hostDataProvider.get());
  }

  public static BaseUrlProvider create(Provider<HostData> hostDataProvider) {
    return new BaseUrlProvider(hostDataProvider);
  }

  public static String fromProvider(Provider<HostData> hostDataProvider) {
    return provideBaseUrl(hostDataProvider.get());
  }

  public static String provideBaseUrl(HostData hostData) throws RuntimeException {
    // For an unknown ENV, baseUrl logs an error and returns null, and checkNotNull then throws a
    // NullPointerException here.
    return Preconditions.checkNotNull(NetworkModule.baseUrl(hostData), "Cannot return null from a non-@Nullable @Provides method");
  }
}
