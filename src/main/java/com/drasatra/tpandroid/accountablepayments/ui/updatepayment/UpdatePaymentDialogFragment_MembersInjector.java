/*
 * Fills the bundleHelper field of an UpdatePaymentDialogFragment from a Provider kept since
 * construction. Each call to injectMembers fetches a fresh value from that Provider and passes it
 * to the static setter, which callers can also use directly with their own instance.
 */
package com.drasatra.tpandroid.accountablepayments.ui.updatepayment;

import com.drasatra.tpandroid.accountablepayments.utils.PaymentsBundleHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpdatePaymentDialogFragment_MembersInjector implements MembersInjector<UpdatePaymentDialogFragment> {
  private final Provider<PaymentsBundleHelper> bundleHelperProvider;

  public UpdatePaymentDialogFragment_MembersInjector(
      Provider<PaymentsBundleHelper> bundleHelperProvider) {
    this.bundleHelperProvider = bundleHelperProvider;
  }

  public static MembersInjector<UpdatePaymentDialogFragment> create(
      Provider<PaymentsBundleHelper> bundleHelperProvider) {
      return new UpdatePaymentDialogFragment_MembersInjector(bundleHelperProvider);
  }

  @Override
  public void injectMembers(UpdatePaymentDialogFragment instance) {
    injectBundleHelper(instance, bundleHelperProvider.get());
  }

  public static void injectBundleHelper(UpdatePaymentDialogFragment instance,
      PaymentsBundleHelper bundleHelper) {
    // The field is written directly, so bundleHelper must not be private in
    // UpdatePaymentDialogFragment and must be visible within this package.
    instance.bundleHelper = bundleHelper;
  }
}
