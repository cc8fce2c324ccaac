/*
 * Fills the bundleHelper field of a PlaidUpgradeDialogFragment from a PaymentsBundleHelper
 * provider. A component builds the injector through create, keeps the provider, and calls
 * injectMembers for each dialog. Each call asks the provider again, so the helper's sharing
 * follows the provider's scope. injectBundleHelper can also set the field without a provider.
 */
package com.drasatra.tpandroid.accountablepayments.ui.plaidupgrade;

import com.drasatra.tpandroid.accountablepayments.utils.PaymentsBundleHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlaidUpgradeDialogFragment_MembersInjector implements MembersInjector<PlaidUpgradeDialogFragment> {
  private final Provider<PaymentsBundleHelper> bundleHelperProvider;

  public PlaidUpgradeDialogFragment_MembersInjector(
      Provider<PaymentsBundleHelper> bundleHelperProvider) {
    this.bundleHelperProvider = bundleHelperProvider;
  }

  public static MembersInjector<PlaidUpgradeDialogFragment> create(
      Provider<PaymentsBundleHelper> bundleHelperProvider) {
    return new PlaidUpgradeDialogFragment_MembersInjector(bundleHelperProvider);
  }

  @Override
  public void injectMembers(PlaidUpgradeDialogFragment instance) {
    injectBundleHelper(instance, bundleHelperProvider.get());
  }

  public static void injectBundleHelper(PlaidUpgradeDialogFragment instance,
      PaymentsBundleHelper bundleHelper) {
    // Direct field write, so bundleHelper must be visible from this package.
    instance.bundleHelper = bundleHelper;
  }
}
