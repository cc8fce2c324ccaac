/*
 * Declares the injection entry point that supplies a VerifyResetCodeFragment's dependencies.
 */
package com.drasatra.tpandroid.login.ui.verifyresetcode;

public interface VerifyResetCodeFragment_GeneratedInjector {
  void injectVerifyResetCodeFragment(VerifyResetCodeFragment verifyResetCodeFragment);
}
