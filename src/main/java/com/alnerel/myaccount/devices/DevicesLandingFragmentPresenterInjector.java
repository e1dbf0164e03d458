/*
 * Places a ready DevicesLandingPresenter, rather than a factory, into the fragment's
 * devicesLandingPresenter field by direct assignment.
 */
package com.alnerel.myaccount.devices;

import com.alnerel.myaccount.screen.presenter.DevicesLandingPresenter;

public final class DevicesLandingFragmentPresenterInjector {
    public static void injectPresenter(DevicesLandingFragment fragment, DevicesLandingPresenter devicesLandingPresenter) {
        fragment.devicesLandingPresenter = devicesLandingPresenter;
    }
}
