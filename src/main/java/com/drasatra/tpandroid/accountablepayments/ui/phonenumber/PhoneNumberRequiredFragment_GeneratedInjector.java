/*
 * Contract through which a Dagger component fills the injected fields of a
 * PhoneNumberRequiredFragment, one fragment per call.
 */
package com.drasatra.tpandroid.accountablepayments.ui.phonenumber;

public interface PhoneNumberRequiredFragment_GeneratedInjector {
  void injectPhoneNumberRequiredFragment(
      PhoneNumberRequiredFragment phoneNumberRequiredFragment);
}
