/*
 * Fills the bundleHelper field of an existing ShowFundingSourcesFragment. injectMembers takes one
 * PaymentsBundleHelper from the stored provider and hands it to the static injectBundleHelper,
 * which assigns it to the fragment.
 */
package com.drasatra.tpandroid.accountablepayments.ui.fundingsources;

import com.drasatra.tpandroid.accountablepayments.utils.PaymentsBundleHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ShowFundingSourcesFragment_MembersInjector implements MembersInjector<ShowFundingSourcesFragment> {
  private final Provider<PaymentsBundleHelper> bundleHelperProvider;

  public ShowFundingSourcesFragment_MembersInjector(
      Provider<PaymentsBundleHelper> bundleHelperProvider) {
    this.bundleHelperProvider = bundleHelperProvider;
  }

  public static MembersInjector<ShowFundingSourcesFragment> create(
      Provider<PaymentsBundleHelper> bundleHelperProvider) {
    return new ShowFundingSourcesFragment_MembersInjector(bundleHelperProvider);
  }

  @Override
  public void injectMembers(ShowFundingSourcesFragment instance) {
    // The provider is asked on every call, so each injection gets whatever it returns at that
    // moment rather than a value cached here.
    injectBundleHelper(instance, bundleHelperProvider.get());
  }

  public static void injectBundleHelper(ShowFundingSourcesFragment instance,
      PaymentsBundleHelper bundleHelper) {
    // This is a direct field write, so bundleHelper must not be private. A null argument is stored
    // as is.
    instance.bundleHelper = bundleHelper;
  }
}
