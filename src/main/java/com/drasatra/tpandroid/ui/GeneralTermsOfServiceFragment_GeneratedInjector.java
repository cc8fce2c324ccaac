/*
 * Declares one entry point that injects members into a GeneralTermsOfServiceFragment instance.
 */
package com.drasatra.tpandroid.ui;

public interface GeneralTermsOfServiceFragment_GeneratedInjector {
  void injectGeneralTermsOfServiceFragment(GeneralTermsOfServiceFragment generalTermsOfServiceFragment);
}
