package app.di2;

import com.alnerel.myaccount.activity.LevelMoveDetailsActivity;
import dagger.android.AndroidInjector;

/**
 * Injector for LevelMoveDetailsActivity; Builder creates one per activity instance.
 */
public interface LevelMoveDetailsActivitySubcomponent extends AndroidInjector<LevelMoveDetailsActivity> {
  interface Builder extends AndroidInjector.Factory<LevelMoveDetailsActivity> {}
}
