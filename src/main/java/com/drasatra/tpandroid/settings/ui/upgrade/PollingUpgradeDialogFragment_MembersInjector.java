/*
 * Fills the bundleHelper field of a PollingUpgradeDialogFragment. injectMembers takes a
 * SettingsBundleHelper from the stored provider on each call and passes it to the static
 * injectBundleHelper, which writes the field directly.
 */
package com.drasatra.tpandroid.settings.ui.upgrade;

import com.drasatra.tpandroid.settings.utils.SettingsBundleHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PollingUpgradeDialogFragment_MembersInjector implements MembersInjector<PollingUpgradeDialogFragment> {
  private final Provider<SettingsBundleHelper> bundleHelperProvider;

  public PollingUpgradeDialogFragment_MembersInjector(
      Provider<SettingsBundleHelper> bundleHelperProvider) {
    this.bundleHelperProvider = bundleHelperProvider;
  }

  public static MembersInjector<PollingUpgradeDialogFragment> create(
      Provider<SettingsBundleHelper> bundleHelperProvider) {
    return new PollingUpgradeDialogFragment_MembersInjector(bundleHelperProvider);
  }

  @Override
  public void injectMembers(PollingUpgradeDialogFragment instance) {
    // get() is called once per injection, so whether fragments share a helper depends on what the
    // provider returns, not on this class.
    injectBundleHelper(instance, bundleHelperProvider.get());
  }

  public static void injectBundleHelper(PollingUpgradeDialogFragment instance,
      SettingsBundleHelper bundleHelper) {
    // Plain field assignment, so the field must be reachable from this package; a null helper is
    // stored as given.
    instance.bundleHelper = bundleHelper;
  }
}
