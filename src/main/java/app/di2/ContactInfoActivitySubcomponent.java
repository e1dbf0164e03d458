/*
 * Declares the dagger.android injector for ContactInfoActivity and the Builder factory that
 * creates it.
 */
package app.di2;

import com.alnerel.myaccount.settings.ContactInfoActivity;
import dagger.android.AndroidInjector;

public interface ContactInfoActivitySubcomponent extends AndroidInjector<ContactInfoActivity> {
  interface Builder extends AndroidInjector.Factory<ContactInfoActivity> {}
}
