package app.di2;

import android.app.Application;
import com.squareup.picasso.j_2;
import inject.Provider;
import internal.Factory;
import internal.Preconditions;
import okhttp3.x_2;

/**
 * Yields j_2 from AppModule.providePicasso, using the Application and the x_2 from
 * okHttpClientProvider. The Application is resolved first on each get(); if that throws, the x_2
 * provider is never called.
 */
public final class PicassoFactory implements Factory<j_2> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<x_2> okHttpClientProvider;

  public PicassoFactory(AppModule module, Provider<Application> applicationProvider,
      Provider<x_2> okHttpClientProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public j_2 get() {
    return providePicasso(module, applicationProvider.get(), okHttpClientProvider.get());
  }

  public static PicassoFactory create(AppModule module, Provider<Application> applicationProvider,
      Provider<x_2> okHttpClientProvider) {
    return new PicassoFactory(module, applicationProvider, okHttpClientProvider);
  }

  public static j_2 providePicasso(AppModule instance, Application application,
      x_2 okHttpClient) {
    return Preconditions.checkNotNull(instance.providePicasso(application, okHttpClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
