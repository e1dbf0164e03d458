package app.di2;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Yields Moshi from AppModule.provideMoshi. Each get() first asks moshiBuilderProvider for a JsonAdapter.Factory,
 * then passes it to the module; nothing is cached here.
 */
public final class MoshiFactory2 implements Factory<Moshi> {
  private final AppModule module;

  private final Provider<JsonAdapter.Factory> moshiBuilderProvider;

  public MoshiFactory2(AppModule module, Provider<JsonAdapter.Factory> moshiBuilderProvider) {
    this.module = module;
    this.moshiBuilderProvider = moshiBuilderProvider;
  }

  @Override
  public Moshi get() {
    return provideMoshi(module, moshiBuilderProvider.get());
  }

  public static MoshiFactory2 create(AppModule module,
      Provider<JsonAdapter.Factory> moshiBuilderProvider) {
    return new MoshiFactory2(module, moshiBuilderProvider);
  }

  public static Moshi provideMoshi(AppModule instance, JsonAdapter.Factory moshiBuilder) {
    return Preconditions.checkNotNull(instance.provideMoshi(moshiBuilder), "Cannot return null from a non-@Nullable @Provides method");
  }
}
