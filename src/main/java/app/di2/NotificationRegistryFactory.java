/*
 * Supplies a NotificationBuilder for Dagger from a Context. get() resolves the Context on each
 * call and forwards it, with the stored AppModule, to the static provideNotificationBuilder, which
 * rejects a null result.
 */
package app.di2;

import android.content.Context;
import com.alnerel.myaccount.notifications.NotificationBuilder;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NotificationRegistryFactory implements Factory<NotificationBuilder> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public NotificationRegistryFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationBuilder get() {
    return provideNotificationBuilder(module, contextProvider.get());
  }

  public static NotificationRegistryFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new NotificationRegistryFactory(module, contextProvider);
  }

  public static NotificationBuilder provideNotificationBuilder(AppModule instance,
      Context context) {
    // Throws NullPointerException with this message if the module returns null, so get() never
    // yields null.
    return Preconditions.checkNotNull(instance.provideNotificationBuilder(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
