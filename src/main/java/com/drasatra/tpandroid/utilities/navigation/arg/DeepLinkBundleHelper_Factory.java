/*
 * Dagger factory for DeepLinkBundleHelper, which needs no dependencies; create always returns one
 * shared factory.
 */
package com.drasatra.tpandroid.utilities.navigation.arg;

import dagger.internal.Factory;

public final class DeepLinkBundleHelper_Factory implements Factory<DeepLinkBundleHelper> {
  @Override
  public DeepLinkBundleHelper get() {
    return newInstance();
  }

  public static DeepLinkBundleHelper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Builds a new helper each time; nothing here caches it, so get never reuses a previous
   * instance.
   */
  public static DeepLinkBundleHelper newInstance() {
    return new DeepLinkBundleHelper();
  }

  private static final class InstanceHolder {
    static final DeepLinkBundleHelper_Factory INSTANCE = new DeepLinkBundleHelper_Factory();
  }
}
