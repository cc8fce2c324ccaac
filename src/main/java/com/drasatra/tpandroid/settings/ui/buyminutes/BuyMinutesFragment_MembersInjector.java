/*
 * Fills the bundleHelper field of an already constructed BuyMinutesFragment. injectMembers asks
 * the provider for a SettingsBundleHelper and hands it to the static injectBundleHelper, which
 * assigns the field.
 */
package com.drasatra.tpandroid.settings.ui.buyminutes;

import com.drasatra.tpandroid.settings.utils.SettingsBundleHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BuyMinutesFragment_MembersInjector implements MembersInjector<BuyMinutesFragment> {
  private final Provider<SettingsBundleHelper> bundleHelperProvider;

  public BuyMinutesFragment_MembersInjector(
      Provider<SettingsBundleHelper> bundleHelperProvider) {
    this.bundleHelperProvider = bundleHelperProvider;
  }

  public static MembersInjector<BuyMinutesFragment> create(
      Provider<SettingsBundleHelper> bundleHelperProvider) {
    return new BuyMinutesFragment_MembersInjector(bundleHelperProvider);
  }

  @Override
  public void injectMembers(BuyMinutesFragment instance) {
    // The provider is queried on every injection, so each fragment gets whatever instance the
    // provider supplies at that moment.
    injectBundleHelper(instance, bundleHelperProvider.get());
  }

  public static void injectBundleHelper(BuyMinutesFragment instance,
      SettingsBundleHelper bundleHelper) {
    // Assigns the field directly, so the field must be visible from this package.
    instance.bundleHelper = bundleHelper;
  }
}
