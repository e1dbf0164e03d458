/*
 * Dagger Android injector for AnnouncementsActivity; the nested Builder is its
 * AndroidInjector.Factory.
 */
package app.di2;

import com.alnerel.myaccount.activity.AnnouncementsActivity;
import dagger.android.AndroidInjector;

public interface AnnouncementsActivitySubcomponent extends AndroidInjector<AnnouncementsActivity> {
    public interface Builder extends AndroidInjector.Factory<AnnouncementsActivity> {}
}
