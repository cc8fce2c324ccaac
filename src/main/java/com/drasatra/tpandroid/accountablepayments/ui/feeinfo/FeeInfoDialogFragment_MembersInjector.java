/*
 * Fills a FeeInfoDialogFragment's bundleHelper field through Dagger's MembersInjector. create
 * wraps a PaymentsBundleHelper provider, and each injectMembers call takes one helper from that
 * provider. It then passes the helper to the static injectBundleHelper, which does the assignment.
 */
package com.drasatra.tpandroid.accountablepayments.ui.feeinfo;

import com.drasatra.tpandroid.accountablepayments.utils.PaymentsBundleHelper;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class FeeInfoDialogFragment_MembersInjector implements MembersInjector<FeeInfoDialogFragment> {
  private final Provider<PaymentsBundleHelper> bundleHelperProvider;

  private FeeInfoDialogFragment_MembersInjector(
      Provider<PaymentsBundleHelper> bundleHelperProvider) {
    this.bundleHelperProvider = bundleHelperProvider;
  }

  @Override
  public void injectMembers(FeeInfoDialogFragment instance) {
    // Calls get on every injection, so whether fragments share one helper depends on the
    // provider's scope.
    injectBundleHelper(instance, bundleHelperProvider.get());
  }

  public static MembersInjector<FeeInfoDialogFragment> create(
      Provider<PaymentsBundleHelper> bundleHelperProvider) {
    return new FeeInfoDialogFragment_MembersInjector(bundleHelperProvider);
  }

  /**
   * Static so a caller that already holds a helper can set the field without building an injector.
   */
  public static void injectBundleHelper(FeeInfoDialogFragment instance,
      PaymentsBundleHelper bundleHelper) {
    instance.bundleHelper = bundleHelper;
  }
}
