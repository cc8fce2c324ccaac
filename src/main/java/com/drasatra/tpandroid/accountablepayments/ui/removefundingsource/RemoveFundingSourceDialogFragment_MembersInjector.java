/*
 * Fills the bundleHelper field of a RemoveFundingSourceDialogFragment from a PaymentsBundleHelper
 * provider. create wraps the provider in a new injector, and injectMembers takes a fresh value
 * from it on each call before delegating to injectBundleHelper. The static injectBundleHelper lets
 * callers set the field directly with an already built helper.
 */
package com.drasatra.tpandroid.accountablepayments.ui.removefundingsource;

import com.drasatra.tpandroid.accountablepayments.utils.PaymentsBundleHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RemoveFundingSourceDialogFragment_MembersInjector implements MembersInjector<RemoveFundingSourceDialogFragment> {
  private final Provider<PaymentsBundleHelper> bundleHelperProvider;

  public RemoveFundingSourceDialogFragment_MembersInjector(
      Provider<PaymentsBundleHelper> bundleHelperProvider) {
    this.bundleHelperProvider = bundleHelperProvider;
  }

  public static MembersInjector<RemoveFundingSourceDialogFragment> create(
      Provider<PaymentsBundleHelper> bundleHelperProvider) {
    return new RemoveFundingSourceDialogFragment_MembersInjector(bundleHelperProvider);
  }

  @Override
  public void injectMembers(RemoveFundingSourceDialogFragment instance) {
    injectBundleHelper(instance, bundleHelperProvider.get());
  }

  public static void injectBundleHelper(RemoveFundingSourceDialogFragment instance,
      PaymentsBundleHelper bundleHelper) {
    // Direct field write, so bundleHelper must be visible from this package.
    instance.bundleHelper = bundleHelper;
  }
}
