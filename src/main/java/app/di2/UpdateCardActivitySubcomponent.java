/*
 * Declares the dagger.android injector for UpdateCardActivity, created through its nested Builder
 * factory.
 */
package app.di2;

import com.alnerel.myaccount.activity.UpdateCardActivity;

import dagger.android.AndroidInjector;

public interface UpdateCardActivitySubcomponent extends AndroidInjector<UpdateCardActivity> {

    interface Builder extends AndroidInjector.Factory<UpdateCardActivity> {}
}
