/*
 * Supplies a NotificationSubscriptionStore for Dagger from SharedPreferences. get() resolves the
 * preferences from their provider and passes them, with the stored AppModule, to the static
 * provider method, which rejects a null result. create is a static shortcut for the constructor.
 */
package app.di2;

import android.content.SharedPreferences;
import com.alnerel.myaccount.notifications.NotificationSubscriptionStore;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NotificationPreferencesFactory implements Factory<NotificationSubscriptionStore> {
  private final AppModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public NotificationPreferencesFactory(AppModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public NotificationSubscriptionStore get() {
    return provideNotificationPreferences(module, sharedPreferencesProvider.get());
  }

  public static NotificationPreferencesFactory create(AppModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new NotificationPreferencesFactory(module, sharedPreferencesProvider);
  }

  /**
   * Delegates to the module's provideNotificationSettings; this method's name differs, so trace
   * the binding under that name in AppModule.
   */
  public static NotificationSubscriptionStore provideNotificationPreferences(AppModule instance,
      SharedPreferences sharedPreferences) {
    // A null store from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideNotificationSettings(sharedPreferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
