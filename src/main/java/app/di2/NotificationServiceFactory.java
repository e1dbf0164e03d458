/*
 * Builds a FirebaseNotificationManager through AppModule.provideNotificationHelper from three
 * parts: a NotificationManagerCompat, the platform NotificationManager and a NotificationBuilder.
 * The constructor and create store only providers. get() resolves all three in that order on every
 * call and passes them to the static provideNotificationService, which rejects a null result. No
 * manager is kept here, so each get() asks the module again.
 */
package app.di2;

import android.app.NotificationManager;

import androidx.core.app.NotificationManagerCompat;

import com.alnerel.myaccount.notifications.FirebaseNotificationManager;
import com.alnerel.myaccount.notifications.NotificationBuilder;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NotificationServiceFactory implements Factory<FirebaseNotificationManager> {
  private final AppModule module;

  private final Provider<NotificationManagerCompat> compatManagerProvider;

  private final Provider<NotificationManager> notificationManagerProvider;

  private final Provider<NotificationBuilder> notificationBuilderProvider;

  public NotificationServiceFactory(
      AppModule module,
      Provider<NotificationManagerCompat> compatManagerProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<NotificationBuilder> notificationBuilderProvider) {
    this.module = module;
    this.compatManagerProvider = compatManagerProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.notificationBuilderProvider = notificationBuilderProvider;
  }

  /**
   * Providers are resolved in argument order, compat manager first. An exception from one provider
   * prevents the later ones from being resolved.
   */
  @Override
  public FirebaseNotificationManager get() {
    return provideNotificationService(
        module,
        compatManagerProvider.get(),
        notificationManagerProvider.get(),
        notificationBuilderProvider.get());
  }

  public static NotificationServiceFactory create(
      AppModule module,
      Provider<NotificationManagerCompat> compatManagerProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<NotificationBuilder> notificationBuilderProvider) {
    return new NotificationServiceFactory(
        module, compatManagerProvider, notificationManagerProvider, notificationBuilderProvider);
  }

  /**
   * The parameter order, compat manager, then platform manager, then builder, is the order
   * provideNotificationHelper takes them in. A null from it raises a NullPointerException.
   */
  public static FirebaseNotificationManager provideNotificationService(
      AppModule instance,
      NotificationManagerCompat notificationManagerCompat,
      NotificationManager notificationManager,
      NotificationBuilder notificationBuilder) {
    return Preconditions.checkNotNull(
        instance.provideNotificationHelper(
            notificationManagerCompat, notificationManager, notificationBuilder),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
