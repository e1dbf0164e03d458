/*
 * Places the given presenter into the activity's openSourceSoftwarePresenter field. The field must
 * remain visible within this package.
 */
package com.alnerel.myaccount.settings;

import com.alnerel.myaccount.screen.presenter.OpenSourceSoftwarePresenter;

public final class OpenSourceSoftwareActivityInjector {
    public static void injectPresenter(OpenSourceSoftwareActivity instance, OpenSourceSoftwarePresenter presenter) {
        instance.openSourceSoftwarePresenter = presenter;
    }
}
