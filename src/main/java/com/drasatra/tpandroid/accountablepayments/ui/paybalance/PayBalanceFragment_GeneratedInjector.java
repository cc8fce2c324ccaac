/*
 * Declares the single injection entry point that supplies a PayBalanceFragment's dependencies.
 */
package com.drasatra.tpandroid.accountablepayments.ui.paybalance;

public interface PayBalanceFragment_GeneratedInjector {
  void injectPayBalanceFragment(PayBalanceFragment payBalanceFragment);
}
