/*
 * Declares the method through which a ShowFundingSourcesFragment receives its injected fields.
 */
package com.drasatra.tpandroid.accountablepayments.ui.fundingsources;

public interface ShowFundingSourcesFragment_GeneratedInjector {
  void injectShowFundingSourcesFragment(ShowFundingSourcesFragment showFundingSourcesFragment);
}
