/*
 * Stores a given LegalPresenter in the legalPresenter field of a LegalActivity through one static
 * method.
 */
package com.alnerel.myaccount.settings;

import com.alnerel.myaccount.screen.presenter.LegalPresenter;

public final class LegalActivity_MembersInjector {

    public static void injectPresenter(LegalActivity instance, LegalPresenter presenter) {
        instance.legalPresenter = presenter;
    }
}
