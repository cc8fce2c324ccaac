/*
 * Fills two fields of a RequestPaymentFragment, prefs from a SharedPrefs provider and bundleHelper
 * from a PaymentsBundleHelper provider. create stores both providers in a new injector, and
 * injectMembers reads each provider once per fragment before handing the values to the static
 * setters. The setters can also be called directly with prebuilt values.
 */
package com.drasatra.tpandroid.accountablepayments.ui.requestpayment;

import com.drasatra.tpandroid.accountablepayments.utils.PaymentsBundleHelper;
import com.drasatra.tpandroid.core.storage.prefs.SharedPrefs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RequestPaymentFragment_MembersInjector implements MembersInjector<RequestPaymentFragment> {
  private final Provider<SharedPrefs> prefsProvider;

  private final Provider<PaymentsBundleHelper> bundleHelperProvider;

  public RequestPaymentFragment_MembersInjector(Provider<SharedPrefs> prefsProvider,
      Provider<PaymentsBundleHelper> bundleHelperProvider) {
    this.prefsProvider = prefsProvider;
    this.bundleHelperProvider = bundleHelperProvider;
  }

  public static MembersInjector<RequestPaymentFragment> create(Provider<SharedPrefs> prefsProvider,
      Provider<PaymentsBundleHelper> bundleHelperProvider) {
    return new RequestPaymentFragment_MembersInjector(prefsProvider, bundleHelperProvider);
  }

  @Override
  public void injectMembers(RequestPaymentFragment instance) {
    // prefs is set before bundleHelper; each provider is asked exactly once per call, so sharing
    // between fragments follows each provider's scope.
    injectPrefs(instance, prefsProvider.get());
    injectBundleHelper(instance, bundleHelperProvider.get());
  }

  /**
   * Direct field write, so prefs must be visible from this package.
   */
  public static void injectPrefs(RequestPaymentFragment instance, SharedPrefs prefs) {
    instance.prefs = prefs;
  }

  public static void injectBundleHelper(RequestPaymentFragment instance,
      PaymentsBundleHelper bundleHelper) {
    // Direct field write, so bundleHelper must be visible from this package.
    instance.bundleHelper = bundleHelper;
  }
}
