/*
 * Supplies a ComponentEventManager from AppModule.provideComponentEventManager, which takes no
 * arguments. Both get() and the static provide end in that call, and a null result raises an
 * exception instead of being returned.
 */
package app.di2;

import com.dalnenex.blueprint.event.ComponentEventManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ComponentEventManagerFactory implements Factory<ComponentEventManager> {
  private final AppModule module;

  public ComponentEventManagerFactory(AppModule module) {
    this.module = module;
  }

  public static ComponentEventManagerFactory create(AppModule module) {
    return new ComponentEventManagerFactory(module);
  }

  public static ComponentEventManager provide(AppModule instance) {
    return Preconditions.checkNotNull(
        instance.provideComponentEventManager(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ComponentEventManager get() {
    return provide(module);
  }
}
