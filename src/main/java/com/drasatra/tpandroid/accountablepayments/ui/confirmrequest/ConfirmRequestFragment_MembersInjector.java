/*
 * Sets the bundleHelper field of a ConfirmRequestFragment. The instance method injectMembers takes
 * a PaymentsBundleHelper from the stored Provider and hands it to the static injectBundleHelper,
 * which writes the field.
 */
package com.drasatra.tpandroid.accountablepayments.ui.confirmrequest;

import com.drasatra.tpandroid.accountablepayments.utils.PaymentsBundleHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ConfirmRequestFragment_MembersInjector implements MembersInjector<ConfirmRequestFragment> {
  private final Provider<PaymentsBundleHelper> bundleHelperProvider;

  public ConfirmRequestFragment_MembersInjector(Provider<PaymentsBundleHelper> bundleHelperProvider) {
    this.bundleHelperProvider = bundleHelperProvider;
  }

  public static MembersInjector<ConfirmRequestFragment> create(
      Provider<PaymentsBundleHelper> bundleHelperProvider) {
    return new ConfirmRequestFragment_MembersInjector(bundleHelperProvider);
  }

  @Override
  public void injectMembers(ConfirmRequestFragment instance) {
    // The provider is asked on every injection, so whether fragments share one helper depends on
    // how the provider is scoped.
    injectBundleHelper(instance, bundleHelperProvider.get());
  }

  public static void injectBundleHelper(ConfirmRequestFragment instance,
      PaymentsBundleHelper bundleHelper) {
    // Writes the field directly, so bundleHelper must be visible from this package; whatever value
    // arrives, null included, is stored as is.
    instance.bundleHelper = bundleHelper;
  }
}
