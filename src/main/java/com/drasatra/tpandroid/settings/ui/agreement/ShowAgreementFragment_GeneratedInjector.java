/*
 * Declares one method that injects dependencies into a given ShowAgreementFragment.
 */
package com.drasatra.tpandroid.settings.ui.agreement;

public interface ShowAgreementFragment_GeneratedInjector {
  void injectShowAgreementFragment(ShowAgreementFragment showAgreementFragment);
}
