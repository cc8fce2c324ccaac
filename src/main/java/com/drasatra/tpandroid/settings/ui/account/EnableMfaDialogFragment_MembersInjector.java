/*
 * Fills the bundleHelper field of an EnableMfaDialogFragment with a SettingsBundleHelper taken
 * from a Dagger Provider. injectMembers fetches the value and hands it to the static setter, which
 * callers can also use directly.
 */
package com.drasatra.tpandroid.settings.ui.account;

import com.drasatra.tpandroid.settings.utils.SettingsBundleHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EnableMfaDialogFragment_MembersInjector implements MembersInjector<EnableMfaDialogFragment> {
  private final Provider<SettingsBundleHelper> bundleHelperProvider;

  public EnableMfaDialogFragment_MembersInjector(Provider<SettingsBundleHelper> bundleHelper) {
    this.bundleHelperProvider = bundleHelper;
  }

  public static MembersInjector<EnableMfaDialogFragment> create(
      Provider<SettingsBundleHelper> bundleHelper) {
    return new EnableMfaDialogFragment_MembersInjector(bundleHelper);
  }

  @Override
  public void injectMembers(EnableMfaDialogFragment instance) {
    // The provider is asked again on every injection, so the binding's scope decides whether
    // fragments share one helper.
    injectBundleHelper(instance, bundleHelperProvider.get());
  }

  public static void injectBundleHelper(EnableMfaDialogFragment instance,
      SettingsBundleHelper bundleHelper) {
    // Assigns the field directly, so bundleHelper cannot be private.
    instance.bundleHelper = bundleHelper;
  }
}
