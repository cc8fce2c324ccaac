/*
 * Declares the single hook through which members are injected into a MessagingSettingsFragment.
 */
package com.drasatra.tpandroid.settings.ui.account;

public interface MessagingSettingsFragment_GeneratedInjector {
  void injectMessagingSettingsFragment(MessagingSettingsFragment messagingSettingsFragment);
}
