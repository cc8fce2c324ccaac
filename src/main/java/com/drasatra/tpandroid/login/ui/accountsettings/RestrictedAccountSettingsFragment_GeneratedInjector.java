/*
 * Declares the single method through which a component fills in
 * RestrictedAccountSettingsFragment's injected members.
 */
package com.drasatra.tpandroid.login.ui.accountsettings;

public interface RestrictedAccountSettingsFragment_GeneratedInjector {
  void injectRestrictedAccountSettingsFragment(
      RestrictedAccountSettingsFragment restrictedAccountSettingsFragment);
}
