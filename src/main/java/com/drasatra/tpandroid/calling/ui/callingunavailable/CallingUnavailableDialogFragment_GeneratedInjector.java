/*
 * Declares the Hilt hook that injects the fields of a CallingUnavailableDialogFragment.
 */
package com.drasatra.tpandroid.calling.ui.callingunavailable;

public interface CallingUnavailableDialogFragment_GeneratedInjector {
  void injectCallingUnavailableDialogFragment(
      CallingUnavailableDialogFragment callingUnavailableDialogFragment);
}
