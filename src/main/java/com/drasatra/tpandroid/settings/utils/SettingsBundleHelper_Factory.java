/*
 * Creates SettingsBundleHelper objects with its no-argument constructor. create() returns one
 * shared factory, while get() and newInstance() build a new helper on each call.
 */
package com.drasatra.tpandroid.settings.utils;

import dagger.internal.Factory;

public final class SettingsBundleHelper_Factory implements Factory<SettingsBundleHelper> {
  @Override
  public SettingsBundleHelper get() {
    return newInstance();
  }

  public static SettingsBundleHelper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SettingsBundleHelper newInstance() {
    return new SettingsBundleHelper();
  }

  /**
   * INSTANCE is built once, on the first call to create().
   */
  private static final class InstanceHolder {
    private static final SettingsBundleHelper_Factory INSTANCE = new SettingsBundleHelper_Factory();
  }
}
