/*
 * Declares the hook a Hilt component uses to inject ShowTermsOfServiceFragment's fields.
 */
package com.drasatra.tpandroid.accountablepayments.ui.termsofservice;

public interface ShowTermsOfServiceFragment_GeneratedInjector {
  void injectShowTermsOfServiceFragment(ShowTermsOfServiceFragment showTermsOfServiceFragment);
}
