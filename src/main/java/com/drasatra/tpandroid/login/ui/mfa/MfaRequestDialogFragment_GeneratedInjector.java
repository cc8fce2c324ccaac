/*
 * Declares the hook through which Dagger injects an MfaRequestDialogFragment's members.
 */
package com.drasatra.tpandroid.login.ui.mfa;

public interface MfaRequestDialogFragment_GeneratedInjector {
  void injectMfaRequestDialogFragment(MfaRequestDialogFragment mfaRequestDialogFragment);
}
