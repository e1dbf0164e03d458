/*
 * Supplies the context-service URL for injection by passing HostData to NetworkModule.contextUrl.
 * get, fromProvider and provideContextUrl all end in the same module call and the same null check.
 */
package app.network;

import com.comcast.aiq.xa.model.HostData;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContextUrlProvider implements Factory<String> {
  private final Provider<HostData> hostDataProvider;

  public ContextUrlProvider(Provider<HostData> hostDataProvider) {
    this.hostDataProvider = hostDataProvider;
  }

  @Override
  public String get() {
    return provideContextUrl(hostDataProvider.get());
  }

  public static ContextUrlProvider create(Provider<HostData> hostDataProvider) {
    return new ContextUrlProvider(hostDataProvider);
  }

  public static String fromProvider(Provider<HostData> hostDataProvider) {
    return provideContextUrl(hostDataProvider.get());
  }

  public static String provideContextUrl(HostData hostData) throws RuntimeException {
    // For an unknown ENV, contextUrl logs an error and returns null, and checkNotNull then throws
    // a NullPointerException here.
    return Preconditions.checkNotNull(NetworkModule.contextUrl(hostData), "Cannot return null from a non-@Nullable @Provides method");
  }
}
