/*
 * Fills the bundleHelper field of an existing PayBalanceFragment. injectMembers takes a
 * PaymentsBundleHelper from the held provider and passes it to the static injectBundleHelper,
 * which writes the field. Each call fetches from the provider anew, so repeated injection may
 * install a different helper.
 */
package com.drasatra.tpandroid.accountablepayments.ui.paybalance;

import com.drasatra.tpandroid.accountablepayments.utils.PaymentsBundleHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PayBalanceFragment_MembersInjector implements MembersInjector<PayBalanceFragment> {
  private final Provider<PaymentsBundleHelper> bundleHelperProvider;

  public PayBalanceFragment_MembersInjector(Provider<PaymentsBundleHelper> bundleHelperProvider) {
    this.bundleHelperProvider = bundleHelperProvider;
  }

  public static MembersInjector<PayBalanceFragment> create(
      Provider<PaymentsBundleHelper> bundleHelperProvider) {
    return new PayBalanceFragment_MembersInjector(bundleHelperProvider);
  }

  @Override
  public void injectMembers(PayBalanceFragment instance) {
    injectBundleHelper(instance, bundleHelperProvider.get());
  }

  public static void injectBundleHelper(PayBalanceFragment instance,
      PaymentsBundleHelper bundleHelper) {
    // This is a direct field write, so bundleHelper must remain non-private and reachable from
    // this package. Before injection, the field holds whatever the fragment set.
    instance.bundleHelper = bundleHelper;
  }
}
