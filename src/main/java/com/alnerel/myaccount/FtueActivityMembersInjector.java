/*
 * Sets the activity's presenter field directly, replacing any presenter it already held.
 */
package com.alnerel.myaccount;

public final class FtueActivityMembersInjector {
  public static void injectPresenter(FtueActivity instance, FtuePresenter presenter) {
    instance.presenter = presenter;
  }
}
