/*
 * Produces an ApiResponseExporter from a FlagHolder and a FileStorageHelper through
 * AppModule.provideApiResponseExporter. Both providers are read again on every get(). The static
 * provide wraps the module call in a null check that throws instead of returning null. Nothing is
 * cached, so any reuse of one exporter depends on whatever wraps this factory.
 */
package app.di2;

import com.alnerel.myaccount.utility.ApiResponseExporter;
import com.alnerel.myaccount.utility.FileStorageHelper;
import com.alnerel.myaccount.utility.FlagHolder;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ApiResponseExporterFactory implements Factory<ApiResponseExporter> {
  private final AppModule module;

  private final Provider<FlagHolder> flagHolder;

  private final Provider<FileStorageHelper> fileStorageHelper;

  public ApiResponseExporterFactory(
      AppModule module,
      Provider<FlagHolder> flagHolder,
      Provider<FileStorageHelper> fileStorageHelper) {
    this.module = module;
    this.flagHolder = flagHolder;
    this.fileStorageHelper = fileStorageHelper;
  }

  public static ApiResponseExporterFactory create(
      AppModule module,
      Provider<FlagHolder> flagHolder,
      Provider<FileStorageHelper> fileStorageHelper) {
    return new ApiResponseExporterFactory(module, flagHolder, fileStorageHelper);
  }

  public static ApiResponseExporter provide(
      AppModule instance, FlagHolder flagHolder, FileStorageHelper fileStorageHelper) {
    return Preconditions.checkNotNull(
        instance.provideApiResponseExporter(flagHolder, fileStorageHelper),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ApiResponseExporter get() {
    // flagHolder is resolved before fileStorageHelper, and a failure in either one stops the
    // module method from running.
    return provide(module, flagHolder.get(), fileStorageHelper.get());
  }
}
