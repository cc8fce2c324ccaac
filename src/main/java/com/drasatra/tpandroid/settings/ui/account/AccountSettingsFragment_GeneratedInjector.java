/*
 * Hook through which a Dagger component injects an AccountSettingsFragment's fields.
 */
package com.drasatra.tpandroid.settings.ui.account;

public interface AccountSettingsFragment_GeneratedInjector {
  void injectAccountSettingsFragment(AccountSettingsFragment accountSettingsFragment);
}
