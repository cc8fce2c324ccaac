/*
 * Dagger factory for CrashlyticsUserSwitcher, which takes no dependencies, so create always
 * returns one shared factory and each get builds a new instance.
 */
package com.drasatra.tpandroid.utilities.logwrapper;

import dagger.internal.Factory;

public final class CrashlyticsUserSwitcher_Factory implements Factory<CrashlyticsUserSwitcher> {
  @Override
  public CrashlyticsUserSwitcher get() {
    return newInstance();
  }

  public static CrashlyticsUserSwitcher_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CrashlyticsUserSwitcher newInstance() {
    return new CrashlyticsUserSwitcher();
  }

  /**
   * The holder class creates the shared factory only when create first touches InstanceHolder.
   */
  private static final class InstanceHolder {
    static final CrashlyticsUserSwitcher_Factory INSTANCE = new CrashlyticsUserSwitcher_Factory();
  }
}
