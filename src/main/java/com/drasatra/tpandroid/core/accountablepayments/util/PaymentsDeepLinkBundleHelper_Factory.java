/*
 * Builds PaymentsDeepLinkBundleHelper objects for Dagger; the helper has no dependencies, so
 * create() returns one shared factory and each get() constructs a new helper.
 */
package com.drasatra.tpandroid.core.accountablepayments.util;

import dagger.internal.Factory;

public final class PaymentsDeepLinkBundleHelper_Factory implements Factory<PaymentsDeepLinkBundleHelper> {
  @Override
  public PaymentsDeepLinkBundleHelper get() {
    return newInstance();
  }

  public static PaymentsDeepLinkBundleHelper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PaymentsDeepLinkBundleHelper newInstance() {
    return new PaymentsDeepLinkBundleHelper();
  }

  /**
   * Holder idiom: the JVM creates the factory when create() first touches this class, with no
   * explicit locking.
   */
  private static final class InstanceHolder {
    static final PaymentsDeepLinkBundleHelper_Factory INSTANCE = new PaymentsDeepLinkBundleHelper_Factory();
  }
}
