/*
 * Declares the single injection entry point that supplies a ConfirmPayBalanceDialogFragment's
 * dependencies before the dialog uses them.
 */
package com.drasatra.tpandroid.accountablepayments.ui.paybalance;

public interface ConfirmPayBalanceDialogFragment_GeneratedInjector {
  void injectConfirmPayBalanceDialogFragment(
      ConfirmPayBalanceDialogFragment confirmPayBalanceDialogFragment);
}
