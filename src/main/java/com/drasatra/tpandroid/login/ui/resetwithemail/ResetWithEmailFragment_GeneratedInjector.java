/*
 * Declares the hook through which Dagger injects a ResetWithEmailFragment's members.
 */
package com.drasatra.tpandroid.login.ui.resetwithemail;

public interface ResetWithEmailFragment_GeneratedInjector {
  void injectResetWithEmailFragment(ResetWithEmailFragment resetWithEmailFragment);
}
