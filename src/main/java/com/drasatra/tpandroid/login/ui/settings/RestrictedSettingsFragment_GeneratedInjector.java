/*
 * Lets the dependency graph perform member injection on a RestrictedSettingsFragment.
 */
package com.drasatra.tpandroid.login.ui.settings;

public interface RestrictedSettingsFragment_GeneratedInjector {
  void injectRestrictedSettingsFragment(RestrictedSettingsFragment restrictedSettingsFragment);
}
