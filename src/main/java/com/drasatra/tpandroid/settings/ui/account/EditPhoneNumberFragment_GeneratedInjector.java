/*
 * Hook through which a Dagger component injects an EditPhoneNumberFragment's fields.
 */
package com.drasatra.tpandroid.settings.ui.account;

public interface EditPhoneNumberFragment_GeneratedInjector {
  void injectEditPhoneNumberFragment(EditPhoneNumberFragment editPhoneNumberFragment);
}
