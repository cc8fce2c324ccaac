/*
 * Declares the injection entry point that supplies an AddTwoFactorFragment's dependencies.
 */
package com.drasatra.tpandroid.login.ui.twofactor;

public interface AddTwoFactorFragment_GeneratedInjector {
  void injectAddTwoFactorFragment(AddTwoFactorFragment addTwoFactorFragment);
}
