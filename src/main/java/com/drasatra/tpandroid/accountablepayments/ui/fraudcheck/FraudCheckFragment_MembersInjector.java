/*
 * Fills the bundleHelper field of an existing FraudCheckFragment. injectMembers takes one
 * PaymentsBundleHelper from the stored provider and hands it to the static injectBundleHelper,
 * which assigns it to the fragment.
 */
package com.drasatra.tpandroid.accountablepayments.ui.fraudcheck;

import com.drasatra.tpandroid.accountablepayments.utils.PaymentsBundleHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FraudCheckFragment_MembersInjector implements MembersInjector<FraudCheckFragment> {
  private final Provider<PaymentsBundleHelper> bundleHelperProvider;

  public FraudCheckFragment_MembersInjector(Provider<PaymentsBundleHelper> bundleHelperProvider) {
    this.bundleHelperProvider = bundleHelperProvider;
  }

  public static MembersInjector<FraudCheckFragment> create(
      Provider<PaymentsBundleHelper> bundleHelperProvider) {
    return new FraudCheckFragment_MembersInjector(bundleHelperProvider);
  }

  @Override
  public void injectMembers(FraudCheckFragment instance) {
    // The provider is asked on every call, so each injection gets whatever it returns at that
    // moment.
    injectBundleHelper(instance, bundleHelperProvider.get());
  }

  public static void injectBundleHelper(FraudCheckFragment instance,
      PaymentsBundleHelper bundleHelper) {
    // This is a direct field write, so bundleHelper must not be private. A null argument is stored
    // as is.
    instance.bundleHelper = bundleHelper;
  }
}
