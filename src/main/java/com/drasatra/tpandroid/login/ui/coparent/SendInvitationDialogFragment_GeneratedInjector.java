/*
 * Declares the single method a component uses to inject dependencies into a
 * SendInvitationDialogFragment.
 */
package com.drasatra.tpandroid.login.ui.coparent;

public interface SendInvitationDialogFragment_GeneratedInjector {
  void injectSendInvitationDialogFragment(
      SendInvitationDialogFragment sendInvitationDialogFragment);
}
