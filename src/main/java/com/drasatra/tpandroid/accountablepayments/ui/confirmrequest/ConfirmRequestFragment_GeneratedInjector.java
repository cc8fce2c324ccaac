/*
 * Declares the hook Hilt calls to inject a ConfirmRequestFragment.
 */
package com.drasatra.tpandroid.accountablepayments.ui.confirmrequest;

public interface ConfirmRequestFragment_GeneratedInjector {
  void injectConfirmRequestFragment(ConfirmRequestFragment confirmRequestFragment);
}
