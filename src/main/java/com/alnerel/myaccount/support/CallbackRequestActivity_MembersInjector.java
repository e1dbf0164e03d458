/*
 * One static method assigns a CallbackRequestPresenter to the callbackRequestPresenter field of a
 * CallbackRequestActivity, and the class holds no state.
 */
package com.alnerel.myaccount.support;

import com.alnerel.myaccount.screen.presenter.CallbackRequestPresenter;

public final class CallbackRequestActivity_MembersInjector {

  public static void injectPresenter(CallbackRequestActivity instance,
      CallbackRequestPresenter callbackRequestPresenter) {
    instance.callbackRequestPresenter = callbackRequestPresenter;
  }
}
