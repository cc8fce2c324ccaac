/*
 * Fills the prefs and bundleHelper fields of a VerifyIdentityFragment from two Providers kept
 * since construction. On each call, injectMembers fetches one fresh value from each Provider and
 * routes it through the matching static setter. Each setter can also be called on its own.
 */
package com.drasatra.tpandroid.accountablepayments.ui.verifyidentity;

import com.drasatra.tpandroid.accountablepayments.utils.PaymentsBundleHelper;
import com.drasatra.tpandroid.core.storage.prefs.AppSharedPrefs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VerifyIdentityFragment_MembersInjector implements MembersInjector<VerifyIdentityFragment> {
  private final Provider<AppSharedPrefs> prefsProvider;

  private final Provider<PaymentsBundleHelper> bundleHelperProvider;

  public VerifyIdentityFragment_MembersInjector(Provider<AppSharedPrefs> prefsProvider,
      Provider<PaymentsBundleHelper> bundleHelperProvider) {
    this.prefsProvider = prefsProvider;
    this.bundleHelperProvider = bundleHelperProvider;
  }

  public static MembersInjector<VerifyIdentityFragment> create(
      Provider<AppSharedPrefs> prefsProvider, Provider<PaymentsBundleHelper> bundleHelperProvider) {
      return new VerifyIdentityFragment_MembersInjector(prefsProvider, bundleHelperProvider);
  }

  @Override
  public void injectMembers(VerifyIdentityFragment instance) {
    // prefs is set before bundleHelper. If the prefs Provider throws, this call writes neither
    // field. If the bundleHelper Provider throws, only prefs has been written.
    injectPrefs(instance, prefsProvider.get());
    injectBundleHelper(instance, bundleHelperProvider.get());
  }

  public static void injectPrefs(VerifyIdentityFragment instance, AppSharedPrefs prefs) {
    // Both setters write the fields directly, so prefs and bundleHelper must not be private in
    // VerifyIdentityFragment.
    instance.prefs = prefs;
  }

  public static void injectBundleHelper(VerifyIdentityFragment instance,
      PaymentsBundleHelper bundleHelper) {
    instance.bundleHelper = bundleHelper;
  }
}
