/*
 * Declares a Dagger Android injector for PushNotificationSubscriptionService, with a nested
 * Builder that creates such an injector.
 */
package app.di2;

import com.alnerel.myaccount.notifications.PushNotificationSubscriptionService;
import dagger.android.AndroidInjector;

public interface PushNotificationSubscriptionServiceSubcomponent extends AndroidInjector<PushNotificationSubscriptionService> {

    interface Builder extends AndroidInjector.Factory<PushNotificationSubscriptionService> {
    }
}
