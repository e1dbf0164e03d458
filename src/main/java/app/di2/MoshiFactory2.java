/*
 * Builds a Moshi for Dagger in two steps: it resolves a JsonAdapter.Factory, then lets
 * AppModule.provideMoshi build the instance from it. The static provideMoshi serves both get() and
 * callers that already hold the adapter factory.
 */
package app.di2;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Yields Moshi from AppModule.provideMoshi. Each get() first asks jsonAdapterFactoryProvider for a JsonAdapter.Factory,
 * then passes it to the module; nothing is cached here.
 */
public final class MoshiFactory2 implements Factory<Moshi> {
  private final AppModule module;

  /**
   * MoshiBuilderFactory in this package implements Factory<JsonAdapter.Factory>, so an instance of
   * it fits this provider.
   */
  private final Provider<JsonAdapter.Factory> jsonAdapterFactoryProvider;

  public MoshiFactory2(AppModule module, Provider<JsonAdapter.Factory> jsonAdapterFactoryProvider) {
    this.module = module;
    this.jsonAdapterFactoryProvider = jsonAdapterFactoryProvider;
  }

  @Override
  public Moshi get() {
    return provideMoshi(module, jsonAdapterFactoryProvider.get());
  }

  public static MoshiFactory2 create(AppModule module,
      Provider<JsonAdapter.Factory> jsonAdapterFactoryProvider) {
    return new MoshiFactory2(module, jsonAdapterFactoryProvider);
  }

  public static Moshi provideMoshi(AppModule instance, JsonAdapter.Factory jsonAdapterFactory) {
    // Throws NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(instance.provideMoshi(jsonAdapterFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
