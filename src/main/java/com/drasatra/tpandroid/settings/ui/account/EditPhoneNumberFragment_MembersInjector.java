/*
 * Sets the single SettingsBundleHelper field of an EditPhoneNumberFragment. injectMembers takes
 * one value from the provider and passes it to the static setter, which assigns the field
 * directly.
 */
package com.drasatra.tpandroid.settings.ui.account;

import com.drasatra.tpandroid.settings.utils.SettingsBundleHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditPhoneNumberFragment_MembersInjector implements MembersInjector<EditPhoneNumberFragment> {
  private final Provider<SettingsBundleHelper> bundleHelperProvider;

  public EditPhoneNumberFragment_MembersInjector(
      Provider<SettingsBundleHelper> bundleHelperProvider) {
    this.bundleHelperProvider = bundleHelperProvider;
  }

  public static MembersInjector<EditPhoneNumberFragment> create(
      Provider<SettingsBundleHelper> bundleHelperProvider) {
    return new EditPhoneNumberFragment_MembersInjector(bundleHelperProvider);
  }

  @Override
  public void injectMembers(EditPhoneNumberFragment instance) {
    injectBundleHelper(instance, bundleHelperProvider.get());
  }

  public static void injectBundleHelper(EditPhoneNumberFragment instance,
      SettingsBundleHelper bundleHelper) {
    // This is a plain field write, so the fragment's bundleHelper must be visible to this package,
    // and a later call replaces any earlier value.
    instance.bundleHelper = bundleHelper;
  }
}
