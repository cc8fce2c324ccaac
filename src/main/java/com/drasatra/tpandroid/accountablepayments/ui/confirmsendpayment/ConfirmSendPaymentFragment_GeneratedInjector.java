/*
 * Declares the hook Hilt calls to inject a ConfirmSendPaymentFragment.
 */
package com.drasatra.tpandroid.accountablepayments.ui.confirmsendpayment;

public interface ConfirmSendPaymentFragment_GeneratedInjector {
  void injectConfirmSendPaymentFragment(ConfirmSendPaymentFragment confirmSendPaymentFragment);
}
