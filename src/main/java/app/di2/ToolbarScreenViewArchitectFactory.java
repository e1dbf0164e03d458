/*
 * Hands out a ToolbarScreenViewArchitect that ActivityModule builds from a ComponentRegistry. It
 * follows the same pattern as ComponentRegistryArchitectFactory but calls
 * provideToolbarScreenViewArchitect, so the two produce different architect types from the same
 * kind of registry. get() resolves the registry and calls the module each time.
 */
package app.di2;

import com.dalnenex.blueprint.ComponentRegistry;
import com.dalnenex.blueprint.architecture.ToolbarScreenViewArchitect;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ToolbarScreenViewArchitectFactory implements Factory<ToolbarScreenViewArchitect> {
  private final ActivityModule module;

  private final Provider<ComponentRegistry> registryProvider;

  public ToolbarScreenViewArchitectFactory(
      ActivityModule module, Provider<ComponentRegistry> registryProvider) {
    this.module = module;
    this.registryProvider = registryProvider;
  }

  @Override
  public ToolbarScreenViewArchitect get() {
    return provideToolbarScreenViewArchitect(module, registryProvider.get());
  }

  public static ToolbarScreenViewArchitectFactory create(
      ActivityModule module, Provider<ComponentRegistry> registryProvider) {
    return new ToolbarScreenViewArchitectFactory(module, registryProvider);
  }

  /**
   * A null from the module becomes a NullPointerException with the message below rather than a
   * null architect.
   */
  public static ToolbarScreenViewArchitect provideToolbarScreenViewArchitect(
      ActivityModule instance, ComponentRegistry componentRegistry) {
    return Preconditions.checkNotNull(
        instance.provideToolbarScreenViewArchitect(componentRegistry),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
