package app.di2;

import com.squareup.moshi.f_2.g_2;
import internal.Factory;
import internal.Preconditions;

/**
 * Has no providers. Each get() calls AppModule.provideJsonAdapterFactory again and caches nothing
 * here.
 */
public final class MoshiBuilderFactory implements Factory<g_2> {
  private final AppModule module;

  public MoshiBuilderFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public g_2 get() {
    return provideMoshiBuilder(module);
  }

  public static MoshiBuilderFactory create(AppModule module) {
    return new MoshiBuilderFactory(module);
  }

  public static g_2 provideMoshiBuilder(AppModule instance) {
    return Preconditions.checkNotNull(instance.provideJsonAdapterFactory(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
