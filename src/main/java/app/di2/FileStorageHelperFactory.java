/*
 * Builds a FileStorageHelper from a Context and AppResourceProviders through
 * AppModule.provideFileProvider, resolving both providers and calling the module on every get().
 */
package app.di2;

import android.content.Context;

import com.alnerel.myaccount.AppResourceProviders;
import com.alnerel.myaccount.utility.FileStorageHelper;

import dagger.internal.Factory;
import javax.inject.Provider;

import static dagger.internal.Preconditions.checkNotNull;

public final class FileStorageHelperFactory implements Factory<FileStorageHelper> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  private final Provider<AppResourceProviders> resourceProviderProvider;

  /**
   * The providers are stored unresolved, so no Context is requested until the first get().
   */
  public FileStorageHelperFactory(AppModule module, Provider<Context> contextProvider,
      Provider<AppResourceProviders> resourceProviderProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.resourceProviderProvider = resourceProviderProvider;
  }

  public static FileStorageHelperFactory create(AppModule module, Provider<Context> contextProvider,
      Provider<AppResourceProviders> resourceProviderProvider) {
    return new FileStorageHelperFactory(module, contextProvider, resourceProviderProvider);
  }

  /**
   * The Context is passed before the resource provider, matching the module method; a null from
   * the module throws NullPointerException instead of reaching the caller.
   */
  public static FileStorageHelper provideFileStorageHelper(AppModule instance, Context context,
      AppResourceProviders resourceProvider) {
    return checkNotNull(instance.provideFileProvider(context, resourceProvider), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * There is no caching here, so two get() calls make two module calls.
   */
  @Override
  public FileStorageHelper get() {
    return provideFileStorageHelper(module, contextProvider.get(), resourceProviderProvider.get());
  }
}
