/*
 * Contract through which a Dagger component fills the injected fields of an MfaRequiredFragment.
 */
package com.drasatra.tpandroid.accountablepayments.ui.phonenumber;

public interface MfaRequiredFragment_GeneratedInjector {
  void injectMfaRequiredFragment(MfaRequiredFragment mfaRequiredFragment);
}
