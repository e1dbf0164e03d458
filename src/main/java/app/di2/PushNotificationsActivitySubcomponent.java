/*
 * Declares a Dagger Android injector for PushNotificationsActivity, with a nested Builder that
 * creates it.
 */
package app.di2;

import com.alnerel.myaccount.activity.PushNotificationsActivity;
import dagger.android.AndroidInjector;

public interface PushNotificationsActivitySubcomponent extends AndroidInjector<PushNotificationsActivity> {

    interface Builder extends AndroidInjector.Factory<PushNotificationsActivity> {
    }
}
