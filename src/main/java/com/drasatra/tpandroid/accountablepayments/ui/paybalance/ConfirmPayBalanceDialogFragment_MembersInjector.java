/*
 * Fills the bundleHelper field of an existing ConfirmPayBalanceDialogFragment. injectMembers
 * fetches a PaymentsBundleHelper from the held provider and passes it to the static
 * injectBundleHelper, which assigns the field. Each call fetches from the provider again, so
 * injecting twice may replace the helper with a different instance.
 */
package com.drasatra.tpandroid.accountablepayments.ui.paybalance;

import com.drasatra.tpandroid.accountablepayments.utils.PaymentsBundleHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConfirmPayBalanceDialogFragment_MembersInjector implements MembersInjector<ConfirmPayBalanceDialogFragment> {
  private final Provider<PaymentsBundleHelper> bundleHelperProvider;

  public ConfirmPayBalanceDialogFragment_MembersInjector(
      Provider<PaymentsBundleHelper> bundleHelperProvider) {
    this.bundleHelperProvider = bundleHelperProvider;
  }

  public static MembersInjector<ConfirmPayBalanceDialogFragment> create(
      Provider<PaymentsBundleHelper> bundleHelperProvider) {
    return new ConfirmPayBalanceDialogFragment_MembersInjector(bundleHelperProvider);
  }

  @Override
  public void injectMembers(ConfirmPayBalanceDialogFragment instance) {
    injectBundleHelper(instance, bundleHelperProvider.get());
  }

  public static void injectBundleHelper(ConfirmPayBalanceDialogFragment instance,
      PaymentsBundleHelper bundleHelper) {
    // This is a direct field write, so bundleHelper must stay non-private and visible within this
    // package. Until injectMembers runs, the field keeps whatever value the fragment gave it.
    instance.bundleHelper = bundleHelper;
  }
}
