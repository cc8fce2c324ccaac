/*
 * Dagger factory for AccountSettingsViewModel. The view model takes no dependencies, so one
 * stateless factory is shared through a lazily created holder.
 */
package com.drasatra.tpandroid.settings.ui.account;

import dagger.internal.Factory;

public final class AccountSettingsViewModel_Factory implements Factory<AccountSettingsViewModel> {
  @Override
  public AccountSettingsViewModel get() {
    // Each call builds a fresh view model.
    return newInstance();
  }

  public static AccountSettingsViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AccountSettingsViewModel newInstance() {
    return new AccountSettingsViewModel();
  }

  private static final class InstanceHolder {
    private static final AccountSettingsViewModel_Factory INSTANCE = new AccountSettingsViewModel_Factory();
  }
}
