/*
 * A Dagger Factory that builds FtueModel from four Providers. The constructor and create take the
 * same Providers in the same order. get pulls one value from each Provider and passes them to
 * newInstance, which calls the FtueModel constructor.
 */
package com.alnerel.myaccount;

import com.squareup.moshi.Moshi;
import com.alnerel.myaccount.model.ApiClient;
import com.alnerel.myaccount.utility.CoroutineLauncher;
import com.alnerel.myaccount.utility.IconResolver;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class FtueModelFactory implements Factory<FtueModel> {
  /**
   * The Providers are stored, not resolved, so no dependency is created until get runs.
   */
  private final Provider<ApiClient> clientProvider;

  private final Provider<IconResolver> iconResolverProvider;

  private final Provider<CoroutineLauncher> coroutineLauncherProvider;

  private final Provider<Moshi> moshiProvider;

  public FtueModelFactory(Provider<ApiClient> clientProvider,
      Provider<IconResolver> iconResolverProvider, Provider<CoroutineLauncher> coroutineLauncherProvider,
      Provider<Moshi> moshiProvider) {
    this.clientProvider = clientProvider;
    this.iconResolverProvider = iconResolverProvider;
    this.coroutineLauncherProvider = coroutineLauncherProvider;
    this.moshiProvider = moshiProvider;
  }

  public static FtueModelFactory create(Provider<ApiClient> clientProvider,
      Provider<IconResolver> iconResolverProvider, Provider<CoroutineLauncher> coroutineLauncherProvider,
      Provider<Moshi> moshiProvider) {
    return new FtueModelFactory(clientProvider, iconResolverProvider, coroutineLauncherProvider, moshiProvider);
  }

  /**
   * Arguments go to FtueModel by position in the order client, iconResolver, coroutineLauncher,
   * moshi. Reordering that constructor needs this call changed.
   */
  public static FtueModel newInstance(ApiClient client, IconResolver iconResolver,
      CoroutineLauncher coroutineLauncher, Moshi moshi) {
    return new FtueModel(client, iconResolver, coroutineLauncher, moshi);
  }

  @Override
  public FtueModel get() {
    // Every get builds a new FtueModel, and whether the four arguments are fresh or shared objects
    // depends only on each Provider's own scoping. Java evaluates the arguments left to right, so
    // the Providers are asked in field order.
    return newInstance(clientProvider.get(), iconResolverProvider.get(), coroutineLauncherProvider.get(), moshiProvider.get());
  }
}
