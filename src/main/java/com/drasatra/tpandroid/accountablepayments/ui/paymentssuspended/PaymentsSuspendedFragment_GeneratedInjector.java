/*
 * Declares the hook a component implements to inject a PaymentsSuspendedFragment's members.
 */
package com.drasatra.tpandroid.accountablepayments.ui.paymentssuspended;

public interface PaymentsSuspendedFragment_GeneratedInjector {
  void injectPaymentsSuspendedFragment(PaymentsSuspendedFragment paymentsSuspendedFragment);
}
