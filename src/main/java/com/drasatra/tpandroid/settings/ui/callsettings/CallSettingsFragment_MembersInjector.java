/*
 * Injects the purchasingService and bundleHelper fields of a constructed CallSettingsFragment.
 * injectMembers fetches one value from each stored provider and passes it to the matching static
 * setter, which writes the field directly.
 */
package com.drasatra.tpandroid.settings.ui.callsettings;

import com.drasatra.tpandroid.core.purchases.PurchasingService;
import com.drasatra.tpandroid.settings.utils.SettingsBundleHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CallSettingsFragment_MembersInjector implements MembersInjector<CallSettingsFragment> {
  private final Provider<PurchasingService> purchasingServiceProvider;

  private final Provider<SettingsBundleHelper> bundleHelperProvider;

  /**
   * Only stores the two providers; nothing is resolved until injectMembers runs.
   */
  public CallSettingsFragment_MembersInjector(
      Provider<PurchasingService> purchasingServiceProvider,
      Provider<SettingsBundleHelper> bundleHelperProvider) {
    this.purchasingServiceProvider = purchasingServiceProvider;
    this.bundleHelperProvider = bundleHelperProvider;
  }

  public static MembersInjector<CallSettingsFragment> create(
      Provider<PurchasingService> purchasingServiceProvider,
      Provider<SettingsBundleHelper> bundleHelperProvider) {
    return new CallSettingsFragment_MembersInjector(purchasingServiceProvider, bundleHelperProvider);
  }

  @Override
  public void injectMembers(CallSettingsFragment instance) {
    // Fields are set one after the other, purchasing service first; if the bundle helper provider
    // throws, purchasingService has already been assigned.
    injectPurchasingService(instance, purchasingServiceProvider.get());
    injectBundleHelper(instance, bundleHelperProvider.get());
  }

  /**
   * Static, so a single field can be set from an existing value without building an injector.
   */
  public static void injectPurchasingService(CallSettingsFragment instance,
      PurchasingService purchasingService) {
    instance.purchasingService = purchasingService;
  }

  public static void injectBundleHelper(CallSettingsFragment instance,
      SettingsBundleHelper bundleHelper) {
    instance.bundleHelper = bundleHelper;
  }
}
