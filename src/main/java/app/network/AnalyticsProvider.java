/*
 * Supplies an AnalyticsReporter for injection. get resolves HostData from its provider on each
 * call and passes it through provideAnalytics to AnalyticsModule, so every get builds a new
 * reporter. fromProvider does the same work without needing a factory instance.
 */
package app.network;

import app.analytics.AnalyticsReporter;

import com.comcast.aiq.xa.model.HostData;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AnalyticsProvider implements Factory<AnalyticsReporter> {
  private final Provider<HostData> hostDataProvider;

  public AnalyticsProvider(Provider<HostData> hostDataProvider) {
    this.hostDataProvider = hostDataProvider;
  }

  @Override
  public AnalyticsReporter get() {
    return provideAnalytics(hostDataProvider.get());
  }

  public static AnalyticsProvider create(Provider<HostData> hostDataProvider) {
    return new AnalyticsProvider(hostDataProvider);
  }

  public static AnalyticsReporter fromProvider(Provider<HostData> hostDataProvider) {
    return provideAnalytics(hostDataProvider.get());
  }

  public static AnalyticsReporter provideAnalytics(HostData hostData) {
    // checkNotNull throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(AnalyticsModule.provideAnalytics(hostData), "Cannot return null from a non-@Nullable @Provides method");
  }
}
