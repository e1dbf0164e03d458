/*
 * Supplies an XmFirebaseInstanceIdService straight from
 * AppModule.provideFirebaseInstanceIdService, which takes no arguments, so this factory depends on
 * nothing but the module.
 */
package app.di2;

import com.alnerel.myaccount.notifications.XmFirebaseInstanceIdService;

import dagger.internal.Factory;

import static dagger.internal.Preconditions.checkNotNull;

public final class FirebaseInstanceIdServiceFactory implements Factory<XmFirebaseInstanceIdService> {
  private final AppModule module;

  public FirebaseInstanceIdServiceFactory(AppModule module) {
    this.module = module;
  }

  public static FirebaseInstanceIdServiceFactory create(AppModule module) {
    return new FirebaseInstanceIdServiceFactory(module);
  }

  /**
   * Each call reaches the module again; a null return throws NullPointerException instead of being
   * passed on.
   */
  public static XmFirebaseInstanceIdService provideInstanceIdService(AppModule instance) {
    return checkNotNull(instance.provideFirebaseInstanceIdService(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public XmFirebaseInstanceIdService get() {
    return provideInstanceIdService(module);
  }
}
