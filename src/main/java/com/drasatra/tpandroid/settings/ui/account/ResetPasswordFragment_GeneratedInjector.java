/*
 * Declares the method Dagger calls to inject the fields of a ResetPasswordFragment.
 */
package com.drasatra.tpandroid.settings.ui.account;

public interface ResetPasswordFragment_GeneratedInjector {
  void injectResetPasswordFragment(ResetPasswordFragment resetPasswordFragment);
}
