/*
 * Hook through which a Dagger component injects a ConfirmSmsFragment's fields.
 */
package com.drasatra.tpandroid.settings.ui.account;

public interface ConfirmSmsFragment_GeneratedInjector {
  void injectConfirmSmsFragment(ConfirmSmsFragment confirmSmsFragment);
}
