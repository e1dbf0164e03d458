/*
 * Builds a Picasso Downloader for Dagger from the Application and an OkHttpClient. get() resolves
 * both through their providers and passes them, with the stored AppModule, to the static
 * providePicassoDownloader, which rejects a null result. create is a static shortcut for the
 * constructor.
 */
package app.di2;

import android.app.Application;
import com.squareup.picasso.Downloader;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import okhttp3.OkHttpClient;

/**
 * Yields Downloader from AppModule.providePicassoDownloader, using the Application and the OkHttpClient from
 * okHttpClientProvider. The Application is resolved first on each get(); if that throws, the OkHttpClient
 * provider is never called.
 */
public final class PicassoFactory implements Factory<Downloader> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  /**
   * OkHttpClientFactory in this package implements Factory<OkHttpClient>, so an instance of it
   * fits this slot.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  public PicassoFactory(AppModule module, Provider<Application> applicationProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Downloader get() {
    return providePicassoDownloader(module, applicationProvider.get(), okHttpClientProvider.get());
  }

  public static PicassoFactory create(AppModule module, Provider<Application> applicationProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new PicassoFactory(module, applicationProvider, okHttpClientProvider);
  }

  public static Downloader providePicassoDownloader(AppModule instance, Application application,
      OkHttpClient okHttpClient) {
    // A null Downloader from the module becomes a NullPointerException with this message, so get()
    // never returns null.
    return Preconditions.checkNotNull(instance.providePicassoDownloader(application, okHttpClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
