/*
 * Supplies RestrictedAccountSettingsViewModel objects through one shared factory. The view model
 * takes no dependencies, so get simply calls the no-argument constructor each time.
 */
package com.drasatra.tpandroid.login.ui.accountsettings;

import dagger.internal.Factory;

public final class RestrictedAccountSettingsViewModel_Factory implements Factory<RestrictedAccountSettingsViewModel> {
  @Override
  public RestrictedAccountSettingsViewModel get() {
    return newInstance();
  }

  public static RestrictedAccountSettingsViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RestrictedAccountSettingsViewModel newInstance() {
    return new RestrictedAccountSettingsViewModel();
  }

  /**
   * The JVM initialises this holder once, on the first create call, even when calls run
   * concurrently.
   */
  private static final class InstanceHolder {
    static final RestrictedAccountSettingsViewModel_Factory INSTANCE = new RestrictedAccountSettingsViewModel_Factory();
  }
}
