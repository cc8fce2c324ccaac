/*
 * Declares the method Dagger calls to inject the fields of a NotificationsFragment.
 */
package com.drasatra.tpandroid.settings.ui.account;

public interface NotificationsFragment_GeneratedInjector {
  void injectNotificationsFragment(NotificationsFragment notificationsFragment);
}
