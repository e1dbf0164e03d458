/*
 * Puts the given CallbackRequestPresenter into the activity's callbackRequestPresenter field; a
 * null argument is stored unchanged.
 */
package com.alnerel.myaccount.support;

import com.alnerel.myaccount.screen.presenter.CallbackRequestPresenter;

public final class CallbackRequestActivityInjector {
    public static void injectPresenter(CallbackRequestActivity instance, CallbackRequestPresenter presenter) {
        instance.callbackRequestPresenter = presenter;
    }
}
