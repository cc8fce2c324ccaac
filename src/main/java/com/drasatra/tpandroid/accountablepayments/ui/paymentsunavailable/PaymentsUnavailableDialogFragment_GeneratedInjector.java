/*
 * Declares the one method through which a PaymentsUnavailableDialogFragment instance receives its
 * injected members.
 */
package com.drasatra.tpandroid.accountablepayments.ui.paymentsunavailable;

public interface PaymentsUnavailableDialogFragment_GeneratedInjector {
  void injectPaymentsUnavailableDialogFragment(
      PaymentsUnavailableDialogFragment paymentsUnavailableDialogFragment);
}
