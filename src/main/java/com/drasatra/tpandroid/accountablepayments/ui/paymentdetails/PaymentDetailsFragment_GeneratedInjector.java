/*
 * Declares the hook a component implements to inject a PaymentDetailsFragment's members.
 */
package com.drasatra.tpandroid.accountablepayments.ui.paymentdetails;

public interface PaymentDetailsFragment_GeneratedInjector {
  void injectPaymentDetailsFragment(PaymentDetailsFragment paymentDetailsFragment);
}
