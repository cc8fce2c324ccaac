/*
 * Declares the hook through which Dagger injects a ResetInstructionsSentFragment's members.
 */
package com.drasatra.tpandroid.login.ui.resetwithemail;

public interface ResetInstructionsSentFragment_GeneratedInjector {
  void injectResetInstructionsSentFragment(ResetInstructionsSentFragment resetInstructionsSentFragment);
}
