/*
 * Declares the hook Hilt calls to inject a DocumentVerificationFragment.
 */
package com.drasatra.tpandroid.accountablepayments.ui.documentverification;

public interface DocumentVerificationFragment_GeneratedInjector {
  void injectDocumentVerificationFragment(DocumentVerificationFragment documentVerificationFragment);
}
