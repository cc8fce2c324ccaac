/*
 * Declares the single injection entry point that supplies a NegativeBalanceFragment's
 * dependencies.
 */
package com.drasatra.tpandroid.accountablepayments.ui.negativebalance;

public interface NegativeBalanceFragment_GeneratedInjector {
  void injectNegativeBalanceFragment(NegativeBalanceFragment negativeBalanceFragment);
}
