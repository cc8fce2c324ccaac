/*
 * Fills the bundleHelper field of AddFundingSourceDialogFragment from a Dagger provider. On each
 * call, injectMembers asks the provider for a value and passes it to the static
 * injectBundleHelper, which writes the field directly.
 */
package com.drasatra.tpandroid.accountablepayments.ui.addfundingsource;

import com.drasatra.tpandroid.accountablepayments.utils.PaymentsBundleHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddFundingSourceDialogFragment_MembersInjector implements MembersInjector<AddFundingSourceDialogFragment> {
  private final Provider<PaymentsBundleHelper> bundleHelperProvider;

  public AddFundingSourceDialogFragment_MembersInjector(
      Provider<PaymentsBundleHelper> bundleHelperProvider) {
    this.bundleHelperProvider = bundleHelperProvider;
  }

  public static MembersInjector<AddFundingSourceDialogFragment> create(
      Provider<PaymentsBundleHelper> bundleHelperProvider) {
    return new AddFundingSourceDialogFragment_MembersInjector(bundleHelperProvider);
  }

  @Override
  public void injectMembers(AddFundingSourceDialogFragment instance) {
    injectBundleHelper(instance, bundleHelperProvider.get());
  }

  /**
   * Writing the field from here requires it to be non-private and in this package. The value, null
   * included, is stored as given.
   */
  public static void injectBundleHelper(AddFundingSourceDialogFragment instance,
      PaymentsBundleHelper bundleHelper) {
    instance.bundleHelper = bundleHelper;
  }
}
