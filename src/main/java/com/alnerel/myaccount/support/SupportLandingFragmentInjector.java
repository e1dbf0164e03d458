/*
 * Assigns the SupportLandingPresenter to the fragment's supportLandingPresenter field. The field
 * must not be private for this to compile.
 */
package com.alnerel.myaccount.support;

import com.alnerel.myaccount.screen.presenter.SupportLandingPresenter;

public final class SupportLandingFragmentInjector {
    public static void injectPresenter(SupportLandingFragment instance, SupportLandingPresenter presenter) {
        instance.supportLandingPresenter = presenter;
    }
}
