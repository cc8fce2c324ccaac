/*
 * Declares a single injection method that takes an AccountCreatedFragment to be filled in.
 */
package com.drasatra.tpandroid.login.ui.createaccount;

public interface AccountCreatedFragment_GeneratedInjector {
  void injectAccountCreatedFragment(AccountCreatedFragment accountCreatedFragment);
}
