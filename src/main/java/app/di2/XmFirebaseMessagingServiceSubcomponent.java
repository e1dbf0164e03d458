/*
 * Declares a Dagger Android injector for XmFirebaseMessagingService, with a nested Builder that
 * creates it.
 */
package app.di2;

import com.alnerel.myaccount.notifications.XmFirebaseMessagingService;
import dagger.android.AndroidInjector;

public interface XmFirebaseMessagingServiceSubcomponent extends AndroidInjector<XmFirebaseMessagingService> {

    interface Builder extends AndroidInjector.Factory<XmFirebaseMessagingService> {
    }
}
