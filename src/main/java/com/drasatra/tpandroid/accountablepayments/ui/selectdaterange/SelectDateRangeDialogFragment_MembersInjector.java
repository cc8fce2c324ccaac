/*
 * Fills the dialog fragment's single injected field, bundleHelper, from a Provider. A caller can
 * go through injectMembers, which pulls a value and passes it on, or call the static
 * injectBundleHelper directly with a value it already has.
 */
package com.drasatra.tpandroid.accountablepayments.ui.selectdaterange;

import com.drasatra.tpandroid.accountablepayments.utils.PaymentsBundleHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectDateRangeDialogFragment_MembersInjector implements MembersInjector<SelectDateRangeDialogFragment> {
  private final Provider<PaymentsBundleHelper> bundleHelperProvider;

  public SelectDateRangeDialogFragment_MembersInjector(
      Provider<PaymentsBundleHelper> bundleHelperProvider) {
    this.bundleHelperProvider = bundleHelperProvider;
  }

  public static MembersInjector<SelectDateRangeDialogFragment> create(
      Provider<PaymentsBundleHelper> bundleHelperProvider) {
    return new SelectDateRangeDialogFragment_MembersInjector(bundleHelperProvider);
  }

  @Override
  public void injectMembers(SelectDateRangeDialogFragment instance) {
    // Asks the provider for a PaymentsBundleHelper on every call. Whether that is a new or a
    // shared object depends on how the binding is scoped.
    injectBundleHelper(instance, bundleHelperProvider.get());
  }

  public static void injectBundleHelper(SelectDateRangeDialogFragment instance,
      PaymentsBundleHelper bundleHelper) {
    // Writes the field directly, so bundleHelper must not be private and must be visible to this
    // package.
    instance.bundleHelper = bundleHelper;
  }
}
