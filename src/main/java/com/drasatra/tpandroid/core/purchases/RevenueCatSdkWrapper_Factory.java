/*
 * Supplies RevenueCatSdkWrapper instances, which need no dependencies, through one shared factory
 * object.
 */
package com.drasatra.tpandroid.core.purchases;

import dagger.internal.Factory;

public final class RevenueCatSdkWrapper_Factory implements Factory<RevenueCatSdkWrapper> {
  @Override
  public RevenueCatSdkWrapper get() {
    return newInstance();
  }

  public static RevenueCatSdkWrapper_Factory create() {
    // The holder class initializes on first access, so the shared factory is created lazily and
    // only once.
    return InstanceHolder.INSTANCE;
  }

  public static RevenueCatSdkWrapper newInstance() {
    return new RevenueCatSdkWrapper();
  }

  private static final class InstanceHolder {
    static final RevenueCatSdkWrapper_Factory INSTANCE = new RevenueCatSdkWrapper_Factory();
  }
}
