/*
 * Declares the hook through which dependencies are injected into a SettingsFragment.
 */
package com.drasatra.tpandroid.settings.ui;

public interface SettingsFragment_GeneratedInjector {
  void injectSettingsFragment(SettingsFragment settingsFragment);
}
