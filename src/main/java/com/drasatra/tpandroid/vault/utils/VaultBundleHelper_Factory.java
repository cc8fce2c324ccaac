/*
 * Supplies VaultBundleHelper instances, which need no dependencies. create returns one shared
 * factory held in a lazily loaded nested class, while get builds a new helper on each call.
 */
package com.drasatra.tpandroid.vault.utils;

import dagger.internal.Factory;

public final class VaultBundleHelper_Factory implements Factory<VaultBundleHelper> {
  @Override
  public VaultBundleHelper get() {
    return newInstance();
  }

  public static VaultBundleHelper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VaultBundleHelper newInstance() {
    return new VaultBundleHelper();
  }

  private static final class InstanceHolder {
    private static final VaultBundleHelper_Factory INSTANCE = new VaultBundleHelper_Factory();
  }
}
