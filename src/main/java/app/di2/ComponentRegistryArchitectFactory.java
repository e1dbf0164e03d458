/*
 * Hands out a DefaultScreenViewArchitect that ActivityModule builds from a ComponentRegistry. Each
 * get() resolves the registry and calls the module, so repeated calls can yield separate
 * architects unless the module reuses one.
 */
package app.di2;

import com.dalnenex.blueprint.ComponentRegistry;
import com.dalnenex.blueprint.architecture.DefaultScreenViewArchitect;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ComponentRegistryArchitectFactory implements Factory<DefaultScreenViewArchitect> {
  private final ActivityModule module;

  private final Provider<ComponentRegistry> registryProvider;

  public ComponentRegistryArchitectFactory(
      ActivityModule module, Provider<ComponentRegistry> registryProvider) {
    this.module = module;
    this.registryProvider = registryProvider;
  }

  @Override
  public DefaultScreenViewArchitect get() {
    return provideDefaultScreenViewArchitect(module, registryProvider.get());
  }

  public static ComponentRegistryArchitectFactory create(
      ActivityModule module, Provider<ComponentRegistry> registryProvider) {
    return new ComponentRegistryArchitectFactory(module, registryProvider);
  }

  /**
   * get() and direct callers both go through here; Preconditions.checkNotNull turns a null from
   * the module into a NullPointerException with the message shown.
   */
  public static DefaultScreenViewArchitect provideDefaultScreenViewArchitect(
      ActivityModule instance, ComponentRegistry componentRegistry) {
    return Preconditions.checkNotNull(
        instance.provideDefaultScreenViewArchitect(componentRegistry),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
