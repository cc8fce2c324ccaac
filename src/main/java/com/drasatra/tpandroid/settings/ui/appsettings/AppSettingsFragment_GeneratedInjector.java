/*
 * Declares one method that injects dependencies into a given AppSettingsFragment.
 */
package com.drasatra.tpandroid.settings.ui.appsettings;

public interface AppSettingsFragment_GeneratedInjector {
  void injectAppSettingsFragment(AppSettingsFragment appSettingsFragment);
}
