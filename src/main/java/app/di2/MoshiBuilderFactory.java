/*
 * Supplies a Moshi JsonAdapter.Factory by calling AppModule.provideJsonAdapterFactory on every
 * get(). It needs no other inputs and caches nothing.
 */
package app.di2;

import com.squareup.moshi.JsonAdapter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MoshiBuilderFactory implements Factory<JsonAdapter.Factory> {
  private final AppModule module;

  public MoshiBuilderFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public JsonAdapter.Factory get() {
    return provideJsonAdapterFactory(module);
  }

  public static MoshiBuilderFactory create(AppModule module) {
    return new MoshiBuilderFactory(module);
  }

  public static JsonAdapter.Factory provideJsonAdapterFactory(AppModule instance) {
    // MoshiFactory2 consumes this type. A null from the module throws NullPointerException here
    // rather than reaching it.
    return Preconditions.checkNotNull(instance.provideJsonAdapterFactory(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
