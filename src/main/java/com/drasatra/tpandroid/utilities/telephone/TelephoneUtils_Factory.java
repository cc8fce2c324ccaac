/*
 * Builds TelephoneUtils for Dagger. get takes a PhoneNumberUtilityWrapper from the stored provider
 * and passes it to the constructor, and newInstance does the same with a wrapper the caller
 * already has.
 */
package com.drasatra.tpandroid.utilities.telephone;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TelephoneUtils_Factory implements Factory<TelephoneUtils> {
  private final Provider<PhoneNumberUtilityWrapper> phoneNumberUtilityWrapperProvider;

  private TelephoneUtils_Factory(
      Provider<PhoneNumberUtilityWrapper> phoneNumberUtilityWrapperProvider) {
    this.phoneNumberUtilityWrapperProvider = phoneNumberUtilityWrapperProvider;
  }

  @Override
  public TelephoneUtils get() {
    // The provider is asked on every call, so the provider's own binding decides whether
    // TelephoneUtils instances share one wrapper.
    return newInstance(phoneNumberUtilityWrapperProvider.get());
  }

  public static TelephoneUtils_Factory create(
      Provider<PhoneNumberUtilityWrapper> phoneNumberUtilityWrapperProvider) {
    return new TelephoneUtils_Factory(phoneNumberUtilityWrapperProvider);
  }

  public static TelephoneUtils newInstance(PhoneNumberUtilityWrapper phoneNumberUtilityWrapper) {
    return new TelephoneUtils(phoneNumberUtilityWrapper);
  }
}
