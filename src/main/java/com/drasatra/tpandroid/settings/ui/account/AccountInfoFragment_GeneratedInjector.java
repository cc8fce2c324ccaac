/*
 * Hook through which a Dagger component injects an AccountInfoFragment's fields.
 */
package com.drasatra.tpandroid.settings.ui.account;

public interface AccountInfoFragment_GeneratedInjector {
  void injectAccountInfoFragment(AccountInfoFragment accountInfoFragment);
}
