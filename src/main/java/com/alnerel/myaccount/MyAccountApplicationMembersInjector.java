/*
 * Static setters that place injected objects directly into MyAccountApplication's fields, one
 * field per method, with no check for null or repeated calls; the fields must stay visible from
 * this package.
 */
package com.alnerel.myaccount;

import app.config.AppConfiguration;
import com.squareup.picasso.Downloader;
import com.alnerel.myaccount.utility.ApplicationLifecycleObserver;
import com.alnerel.myaccount.utility.Cancellable;
import dagger.android.DispatchingAndroidInjector;

public final class MyAccountApplicationMembersInjector {
  public static void injectAppConfiguration(MyAccountApplication instance,
      AppConfiguration appConfiguration) {
    instance.appConfiguration = appConfiguration;
  }

  public static void injectLifecycleObserver(MyAccountApplication instance,
      ApplicationLifecycleObserver appLifecycleObserver) {
    instance.appLifecycleObserver = appLifecycleObserver;
  }

  public static void injectDispatchingInjector(MyAccountApplication instance,
      DispatchingAndroidInjector<Object> dispatchingAndroidInjector) {
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }

  /**
   * Despite its name, this method only stores the given Downloader in the okHttpDownloader field
   * and builds no Picasso instance itself.
   */
  public static void injectPicasso(MyAccountApplication instance, Downloader okHttpDownloader) {
    instance.okHttpDownloader = okHttpDownloader;
  }

  /**
   * The Cancellable is stored as upgradeHelper; FtuePresenterFactory also passes a Cancellable
   * under that name, but this code alone does not show whether it is the same instance.
   */
  public static void injectUpgradeHelper(MyAccountApplication instance, Cancellable upgradeHelper) {
    instance.upgradeHelper = upgradeHelper;
  }
}
