package com.alnerel.myaccount.utility;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Creates a new ComponentVerticalDragHelper per get(), passing the instance that fragmentProvider
 * returns at that moment.
 */
public final class ComponentVerticalDragHelper_Factory implements Factory<ComponentVerticalDragHelper> {
  private final Provider<androidx.fragment.app.FragmentActivity> fragmentProvider;

  public ComponentVerticalDragHelper_Factory(Provider<androidx.fragment.app.FragmentActivity> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ComponentVerticalDragHelper get() {
    return newInstance(fragmentProvider.get());
  }

  public static ComponentVerticalDragHelper_Factory create(Provider<androidx.fragment.app.FragmentActivity> fragmentProvider) {
    return new ComponentVerticalDragHelper_Factory(fragmentProvider);
  }

  /**
   * Direct construction from a given instance. The helper receives it unchanged, without going
   * through a provider.
   */
  public static ComponentVerticalDragHelper newInstance(androidx.fragment.app.FragmentActivity fragment) {
    return new ComponentVerticalDragHelper(fragment);
  }
}
