/*
 * Declares the injection entry point that supplies a VerifySignupFragment's dependencies.
 */
package com.drasatra.tpandroid.login.ui.verifysignup;

public interface VerifySignupFragment_GeneratedInjector {
  void injectVerifySignupFragment(VerifySignupFragment verifySignupFragment);
}
