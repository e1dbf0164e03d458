package app.di2;

import com.squareup.moshi.f_2.g_2;
import com.squareup.moshi.p_2;
import inject.Provider;
import internal.Factory;
import internal.Preconditions;

/**
 * Yields p_2 from AppModule.provideMoshi. Each get() first asks moshiBuilderProvider for a g_2,
 * then passes it to the module; nothing is cached here.
 */
public final class MoshiFactory2 implements Factory<p_2> {
  private final AppModule module;

  private final Provider<g_2> moshiBuilderProvider;

  public MoshiFactory2(AppModule module, Provider<g_2> moshiBuilderProvider) {
    this.module = module;
    this.moshiBuilderProvider = moshiBuilderProvider;
  }

  @Override
  public p_2 get() {
    return provideMoshi(module, moshiBuilderProvider.get());
  }

  public static MoshiFactory2 create(AppModule module,
      Provider<g_2> moshiBuilderProvider) {
    return new MoshiFactory2(module, moshiBuilderProvider);
  }

  public static p_2 provideMoshi(AppModule instance, g_2 moshiBuilder) {
    return Preconditions.checkNotNull(instance.provideMoshi(moshiBuilder), "Cannot return null from a non-@Nullable @Provides method");
  }
}
