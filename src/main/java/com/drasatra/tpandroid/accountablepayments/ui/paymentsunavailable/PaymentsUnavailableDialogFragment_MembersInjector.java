/*
 * Fills the paymentsDeepLinkBundleHelper field of a PaymentsUnavailableDialogFragment. create
 * wraps a provider, and injectMembers asks that provider for a helper and writes it straight into
 * the field. Because the write skips any setter, the field has to stay visible from this package.
 */
package com.drasatra.tpandroid.accountablepayments.ui.paymentsunavailable;

import com.drasatra.tpandroid.core.accountablepayments.util.PaymentsDeepLinkBundleHelper;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class PaymentsUnavailableDialogFragment_MembersInjector implements MembersInjector<PaymentsUnavailableDialogFragment> {
  private final Provider<PaymentsDeepLinkBundleHelper> paymentsDeepLinkBundleHelperProvider;

  private PaymentsUnavailableDialogFragment_MembersInjector(
      Provider<PaymentsDeepLinkBundleHelper> paymentsDeepLinkBundleHelperProvider) {
    this.paymentsDeepLinkBundleHelperProvider = paymentsDeepLinkBundleHelperProvider;
  }

  @Override
  public void injectMembers(PaymentsUnavailableDialogFragment instance) {
    // Calls get again on every injection, so whether fragments share one helper depends on the
    // provider's scope.
    injectPaymentsDeepLinkBundleHelper(instance, paymentsDeepLinkBundleHelperProvider.get());
  }

  public static MembersInjector<PaymentsUnavailableDialogFragment> create(
      Provider<PaymentsDeepLinkBundleHelper> paymentsDeepLinkBundleHelperProvider) {
    return new PaymentsUnavailableDialogFragment_MembersInjector(paymentsDeepLinkBundleHelperProvider);
  }

  /**
   * Static so that a helper already in hand can be assigned without an injector instance; the
   * value is written as given, even if it is null.
   */
  public static void injectPaymentsDeepLinkBundleHelper(
      PaymentsUnavailableDialogFragment instance,
      PaymentsDeepLinkBundleHelper paymentsDeepLinkBundleHelper) {
    instance.paymentsDeepLinkBundleHelper = paymentsDeepLinkBundleHelper;
  }
}
