/*
 * Wraps AppModule.provideViewStateManager as a Dagger Factory that needs only the module and has
 * no providers to resolve.
 */
package app.di2;

import viewstate.ViewStateManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Yields the ViewStateManager from AppModule.provideViewStateManager, calling the module afresh on
 * every get().
 */
public final class MessageStoreFactory implements Factory<ViewStateManager> {
  private final AppModule module;

  public MessageStoreFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public ViewStateManager get() {
    return provideViewStateManager(module);
  }

  public static MessageStoreFactory create(AppModule module) {
    return new MessageStoreFactory(module);
  }

  /**
   * get() and direct callers both pass through here; a null from the module becomes a
   * NullPointerException with the message below.
   */
  public static ViewStateManager provideViewStateManager(AppModule instance) {
    return Preconditions.checkNotNull(
        instance.provideViewStateManager(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
