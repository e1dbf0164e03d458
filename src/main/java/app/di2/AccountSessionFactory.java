/*
 * Supplies RemoteConfig by calling AppModule.provideRemoteConfig. get() and the static provider
 * share that one path, and nothing is cached between calls.
 */
package app.di2;

import config.RemoteConfig;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AccountSessionFactory implements Factory<RemoteConfig> {
  private final AppModule module;

  public AccountSessionFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public RemoteConfig get() {
    return provideRemoteConfig(module);
  }

  public static AccountSessionFactory create(AppModule module) {
    return new AccountSessionFactory(module);
  }

  public static RemoteConfig provideRemoteConfig(AppModule instance) {
    // If the module returns null, this throws NullPointerException with the given message instead
    // of returning it.
    return Preconditions.checkNotNull(instance.provideRemoteConfig(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
