/*
 * Declares the hook a Hilt component uses to inject SendPaymentFragment's fields.
 */
package com.drasatra.tpandroid.accountablepayments.ui.sendpayment;

public interface SendPaymentFragment_GeneratedInjector {
  void injectSendPaymentFragment(SendPaymentFragment sendPaymentFragment);
}
