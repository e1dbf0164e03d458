/*
 * Supplies the account-number endpoint URL for injection by passing HostData to
 * NetworkModule.accountNumberUrl. The instance path (create, then get) and the static fromProvider
 * path both end in provideAccountNumberUrl, so they give the same value.
 */
package app.network;

import com.comcast.aiq.xa.model.HostData;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AccountUrlProvider implements Factory<String> {
  private final Provider<HostData> hostDataProvider;

  public AccountUrlProvider(Provider<HostData> hostDataProvider) {
    this.hostDataProvider = hostDataProvider;
  }

  @Override
  public String get() {
    return provideAccountNumberUrl(hostDataProvider.get());
  }

  public static AccountUrlProvider create(Provider<HostData> hostDataProvider) {
    return new AccountUrlProvider(hostDataProvider);
  }

  public static String fromProvider(Provider<HostData> hostDataProvider) {
    return provideAccountNumberUrl(hostDataProvider.get());
  }

  public static String provideAccountNumberUrl(HostData hostData) throws RuntimeException {
    // An ENV outside the known codes makes accountNumberUrl log an error and return null, and
    // checkNotNull turns that null into a NullPointerException carrying this message.
    return Preconditions.checkNotNull(NetworkModule.accountNumberUrl(hostData), "Cannot return null from a non-@Nullable @Provides method");
  }
}
