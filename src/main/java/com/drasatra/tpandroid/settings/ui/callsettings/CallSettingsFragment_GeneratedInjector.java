/*
 * Declares the one method that injects dependencies into a CallSettingsFragment instance.
 */
package com.drasatra.tpandroid.settings.ui.callsettings;

public interface CallSettingsFragment_GeneratedInjector {
  void injectCallSettingsFragment(CallSettingsFragment callSettingsFragment);
}
