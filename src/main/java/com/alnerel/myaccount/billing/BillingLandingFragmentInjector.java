/*
 * Assigns a BillingLandingPresenter directly into the fragment's field. The fragment must be
 * injected this way before it uses the presenter.
 */
package com.alnerel.myaccount.billing;

import com.alnerel.myaccount.screen.presenter.BillingLandingPresenter;

public final class BillingLandingFragmentInjector {

    public static void injectPresenter(BillingLandingFragment fragment,
                                BillingLandingPresenter presenter) {
        fragment.billingLandingPresenter = presenter;
    }
}
