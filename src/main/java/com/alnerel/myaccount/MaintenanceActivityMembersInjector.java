/*
 * Writes an injected MaintenancePresenterFactory directly into the activity's presenterFactory
 * field, which must therefore stay accessible from this package.
 */
package com.alnerel.myaccount;

import com.alnerel.myaccount.screen.presenter.MaintenancePresenterFactory;

public final class MaintenanceActivityMembersInjector {
  public static void injectPresenterFactory(MaintenanceActivity instance,
      MaintenancePresenterFactory presenterFactory) {
    instance.presenterFactory = presenterFactory;
  }
}
