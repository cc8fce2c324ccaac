/*
 * Declares the method through which a FraudCheckFragment receives its injected fields.
 */
package com.drasatra.tpandroid.accountablepayments.ui.fraudcheck;

public interface FraudCheckFragment_GeneratedInjector {
  void injectFraudCheckFragment(FraudCheckFragment fraudCheckFragment);
}
