/*
 * Declares the single method a component uses to inject dependencies into a
 * ChooseInvitationMethodDialogFragment.
 */
package com.drasatra.tpandroid.login.ui.coparent;

public interface ChooseInvitationMethodDialogFragment_GeneratedInjector {
  void injectChooseInvitationMethodDialogFragment(
      ChooseInvitationMethodDialogFragment chooseInvitationMethodDialogFragment);
}
