package com.alnerel.myaccount;

import com.squareup.moshi.Moshi;
import com.alnerel.myaccount.model.ApiClient;
import com.alnerel.myaccount.utility.CoroutineLauncher;
import com.alnerel.myaccount.utility.IconResolver;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Each get() asks every provider again and builds a new FtueModel, so any sharing depends on how
 * those providers are scoped.
 */
public final class FtueModelFactory implements Factory<FtueModel> {
  private final Provider<ApiClient> clientProvider;

  private final Provider<IconResolver> utilityProvider;

  private final Provider<CoroutineLauncher> storeProvider;

  private final Provider<Moshi> moshiProvider;

  public FtueModelFactory(Provider<ApiClient> clientProvider,
      Provider<IconResolver> utilityProvider, Provider<CoroutineLauncher> storeProvider,
      Provider<Moshi> moshiProvider) {
    this.clientProvider = clientProvider;
    this.utilityProvider = utilityProvider;
    this.storeProvider = storeProvider;
    this.moshiProvider = moshiProvider;
  }

  public static FtueModelFactory create(Provider<ApiClient> clientProvider,
      Provider<IconResolver> utilityProvider, Provider<CoroutineLauncher> storeProvider,
      Provider<Moshi> moshiProvider) {
    return new FtueModelFactory(clientProvider, utilityProvider, storeProvider, moshiProvider);
  }

  /**
   * Arguments go to FtueModel by position in the order client, utility, store, moshi. Reordering
   * that constructor needs this call changed. storeProvider supplies the CoroutineLauncher.
   */
  public static FtueModel newInstance(ApiClient client, IconResolver utility,
      CoroutineLauncher store, Moshi moshi) {
    return new FtueModel(client, utility, store, moshi);
  }

  @Override
  public FtueModel get() {
    return newInstance(clientProvider.get(), utilityProvider.get(), storeProvider.get(), moshiProvider.get());
  }
}
