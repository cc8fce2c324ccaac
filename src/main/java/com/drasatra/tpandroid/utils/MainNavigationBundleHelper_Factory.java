/*
 * Supplies MainNavigationBundleHelper objects to Dagger: get makes a new helper on each call,
 * while create always returns one shared factory from a lazily initialised holder.
 */
package com.drasatra.tpandroid.utils;

import dagger.internal.Factory;

public final class MainNavigationBundleHelper_Factory implements Factory<MainNavigationBundleHelper> {
  @Override
  public MainNavigationBundleHelper get() {
    return newInstance();
  }

  public static MainNavigationBundleHelper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MainNavigationBundleHelper newInstance() {
    return new MainNavigationBundleHelper();
  }

  private static final class InstanceHolder {
    static final MainNavigationBundleHelper_Factory INSTANCE = new MainNavigationBundleHelper_Factory();
  }
}
