/*
 * Injects two fields of SendPaymentFragment, prefs and bundleHelper, each from its own Provider.
 * injectMembers pulls both values and hands them to the static setters, which can also be called
 * on their own.
 */
package com.drasatra.tpandroid.accountablepayments.ui.sendpayment;

import com.drasatra.tpandroid.accountablepayments.utils.PaymentsBundleHelper;
import com.drasatra.tpandroid.core.storage.prefs.AppSharedPrefs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SendPaymentFragment_MembersInjector implements MembersInjector<SendPaymentFragment> {
  private final Provider<AppSharedPrefs> prefsProvider;

  private final Provider<PaymentsBundleHelper> bundleHelperProvider;

  public SendPaymentFragment_MembersInjector(Provider<AppSharedPrefs> prefsProvider,
      Provider<PaymentsBundleHelper> bundleHelperProvider) {
    this.prefsProvider = prefsProvider;
    this.bundleHelperProvider = bundleHelperProvider;
  }

  public static MembersInjector<SendPaymentFragment> create(Provider<AppSharedPrefs> prefsProvider,
      Provider<PaymentsBundleHelper> bundleHelperProvider) {
    return new SendPaymentFragment_MembersInjector(prefsProvider, bundleHelperProvider);
  }

  @Override
  public void injectMembers(SendPaymentFragment instance) {
    // Sets prefs first and bundleHelper second. Neither setter reads the other field, so swapping
    // the two lines would not change the outcome.
    injectPrefs(instance, prefsProvider.get());
    injectBundleHelper(instance, bundleHelperProvider.get());
  }

  public static void injectPrefs(SendPaymentFragment instance, AppSharedPrefs prefs) {
    // Direct field write, so prefs must be non-private and able to hold an AppSharedPrefs.
    instance.prefs = prefs;
  }

  public static void injectBundleHelper(SendPaymentFragment instance,
      PaymentsBundleHelper bundleHelper) {
    instance.bundleHelper = bundleHelper;
  }
}
