/*
 * Dagger Android injector for LevelMoveEligibilityErrorInfoActivity; the nested Builder is the
 * AndroidInjector.Factory that produces it.
 */
package app.di2;

import com.alnerel.myaccount.activity.LevelMoveEligibilityErrorInfoActivity;
import dagger.android.AndroidInjector;

public interface LevelMoveEligibilityErrorInfoActivitySubcomponent extends AndroidInjector<LevelMoveEligibilityErrorInfoActivity> {
    public interface Builder extends AndroidInjector.Factory<LevelMoveEligibilityErrorInfoActivity> {}
}
