/*
 * Declares the one method that injects dependencies into a MessagesSettingsFragment instance.
 */
package com.drasatra.tpandroid.settings.ui.appsettings.messages;

public interface MessagesSettingsFragment_GeneratedInjector {
  void injectMessagesSettingsFragment(MessagesSettingsFragment messagesSettingsFragment);
}
