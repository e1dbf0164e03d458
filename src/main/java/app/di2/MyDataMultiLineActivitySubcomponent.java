/*
 * Dagger Android injector for MyDataMultiLineActivity; the nested Builder is its
 * AndroidInjector.Factory.
 */
package app.di2;

import com.alnerel.myaccount.activity.MyDataMultiLineActivity;
import dagger.android.AndroidInjector;

public interface MyDataMultiLineActivitySubcomponent extends AndroidInjector<MyDataMultiLineActivity> {
    public interface Builder extends AndroidInjector.Factory<MyDataMultiLineActivity> {}
}
