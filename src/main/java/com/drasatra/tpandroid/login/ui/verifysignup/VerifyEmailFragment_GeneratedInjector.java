/*
 * Declares the injection entry point that supplies a VerifyEmailFragment's dependencies.
 */
package com.drasatra.tpandroid.login.ui.verifysignup;

public interface VerifyEmailFragment_GeneratedInjector {
  void injectVerifyEmailFragment(VerifyEmailFragment verifyEmailFragment);
}
