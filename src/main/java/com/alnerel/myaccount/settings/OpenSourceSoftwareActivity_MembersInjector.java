/*
 * A single static method puts an OpenSourceSoftwarePresenter into the openSourceSoftwarePresenter
 * field of an OpenSourceSoftwareActivity, with no state kept here.
 */
package com.alnerel.myaccount.settings;

import com.alnerel.myaccount.screen.presenter.OpenSourceSoftwarePresenter;

public final class OpenSourceSoftwareActivity_MembersInjector {

    public static void injectPresenter(OpenSourceSoftwareActivity instance,
        OpenSourceSoftwarePresenter presenter) {
        instance.openSourceSoftwarePresenter = presenter;
    }
}
