/*
 * Contract through which a Dagger component fills the injected fields of a RequestPaymentFragment.
 */
package com.drasatra.tpandroid.accountablepayments.ui.requestpayment;

public interface RequestPaymentFragment_GeneratedInjector {
  void injectRequestPaymentFragment(RequestPaymentFragment requestPaymentFragment);
}
