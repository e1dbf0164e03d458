/*
 * Static helpers that write injected values straight into a MainActivity's fields, one field per
 * method, so those fields must stay visible from this package. Nothing here checks for null or
 * call order, so each field holds whatever was passed last.
 */
package com.alnerel.myaccount;

import config.RemoteConfig;
import dagger.android.DispatchingAndroidInjector;

public final class MainActivityMembersInjector {
  public static void injectDispatchingInjector(MainActivity instance,
      DispatchingAndroidInjector<Object> dispatchingInjector) {
    instance.androidInjector = dispatchingInjector;
  }

  public static void injectMainMenuPresenter(MainActivity instance,
      MainMenuPresenter mainMenuPresenter) {
    instance.mainMenuPresenter = mainMenuPresenter;
  }

  public static void injectMainPresenter(MainActivity instance, MainPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectRemoteConfig(MainActivity instance, RemoteConfig remoteConfig) {
    instance.remoteConfig = remoteConfig;
  }
}
