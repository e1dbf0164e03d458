/*
 * Stores the LegalPresenter in the activity's legalPresenter field; a second call overwrites the
 * first.
 */
package com.alnerel.myaccount.settings;

import com.alnerel.myaccount.screen.presenter.LegalPresenter;

public final class LegalActivityInjector {
    public static void injectPresenter(LegalActivity instance, LegalPresenter presenter) {
        instance.legalPresenter = presenter;
    }
}
