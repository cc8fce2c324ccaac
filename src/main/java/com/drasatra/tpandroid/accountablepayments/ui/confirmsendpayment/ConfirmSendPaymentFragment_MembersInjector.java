/*
 * Sets the bundleHelper field of a ConfirmSendPaymentFragment. The instance method injectMembers
 * takes a PaymentsBundleHelper from the stored Provider and passes it to the static
 * injectBundleHelper, which writes the field.
 */
package com.drasatra.tpandroid.accountablepayments.ui.confirmsendpayment;

import com.drasatra.tpandroid.accountablepayments.utils.PaymentsBundleHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ConfirmSendPaymentFragment_MembersInjector implements MembersInjector<ConfirmSendPaymentFragment> {
  private final Provider<PaymentsBundleHelper> bundleHelperProvider;

  public ConfirmSendPaymentFragment_MembersInjector(
      Provider<PaymentsBundleHelper> bundleHelperProvider) {
    this.bundleHelperProvider = bundleHelperProvider;
  }

  public static MembersInjector<ConfirmSendPaymentFragment> create(
      Provider<PaymentsBundleHelper> bundleHelperProvider) {
    return new ConfirmSendPaymentFragment_MembersInjector(bundleHelperProvider);
  }

  @Override
  public void injectMembers(ConfirmSendPaymentFragment instance) {
    // The provider is asked on every injection, so whether fragments share one helper depends on
    // how the provider is scoped.
    injectBundleHelper(instance, bundleHelperProvider.get());
  }

  public static void injectBundleHelper(ConfirmSendPaymentFragment instance,
      PaymentsBundleHelper bundleHelper) {
    // Writes the field directly, so bundleHelper must be visible from this package; whatever value
    // arrives, null included, is stored as is.
    instance.bundleHelper = bundleHelper;
  }
}
