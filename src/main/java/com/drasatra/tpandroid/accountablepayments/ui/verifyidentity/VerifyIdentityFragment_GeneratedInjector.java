/*
 * Declares the hook a component uses to inject the fields of a VerifyIdentityFragment.
 */
package com.drasatra.tpandroid.accountablepayments.ui.verifyidentity;

public interface VerifyIdentityFragment_GeneratedInjector {
  void injectVerifyIdentityFragment(VerifyIdentityFragment verifyIdentityFragment);
}
