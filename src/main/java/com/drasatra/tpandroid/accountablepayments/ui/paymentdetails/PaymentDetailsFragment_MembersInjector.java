/*
 * Fills a PaymentDetailsFragment's bundleHelper field with a PaymentsBundleHelper taken from a
 * Provider. injectMembers asks the provider for a value on every call and hands it to the static
 * injectBundleHelper, which can also be called directly with a helper the caller already holds.
 */
package com.drasatra.tpandroid.accountablepayments.ui.paymentdetails;

import com.drasatra.tpandroid.accountablepayments.utils.PaymentsBundleHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentDetailsFragment_MembersInjector implements MembersInjector<PaymentDetailsFragment> {
  private final Provider<PaymentsBundleHelper> bundleHelperProvider;

  public PaymentDetailsFragment_MembersInjector(Provider<PaymentsBundleHelper> bundleHelperProvider) {
    this.bundleHelperProvider = bundleHelperProvider;
  }

  public static MembersInjector<PaymentDetailsFragment> create(
      Provider<PaymentsBundleHelper> bundleHelperProvider) {
    return new PaymentDetailsFragment_MembersInjector(bundleHelperProvider);
  }

  @Override
  public void injectMembers(PaymentDetailsFragment instance) {
    injectBundleHelper(instance, bundleHelperProvider.get());
  }

  public static void injectBundleHelper(PaymentDetailsFragment instance,
      PaymentsBundleHelper bundleHelper) {
    // Writes the field directly, so bundleHelper cannot be private; until injection runs the
    // fragment sees whatever value the field had before.
    instance.bundleHelper = bundleHelper;
  }
}
