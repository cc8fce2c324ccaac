/*
 * Sets the single SettingsBundleHelper field of a ConfirmSmsFragment. injectMembers takes one
 * value from the provider and passes it to the static setter, which assigns the field directly.
 */
package com.drasatra.tpandroid.settings.ui.account;

import com.drasatra.tpandroid.settings.utils.SettingsBundleHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConfirmSmsFragment_MembersInjector implements MembersInjector<ConfirmSmsFragment> {
  private final Provider<SettingsBundleHelper> bundleHelperProvider;

  public ConfirmSmsFragment_MembersInjector(
      Provider<SettingsBundleHelper> bundleHelperProvider) {
    this.bundleHelperProvider = bundleHelperProvider;
  }

  public static MembersInjector<ConfirmSmsFragment> create(
      Provider<SettingsBundleHelper> bundleHelperProvider) {
    return new ConfirmSmsFragment_MembersInjector(bundleHelperProvider);
  }

  @Override
  public void injectMembers(ConfirmSmsFragment instance) {
    injectBundleHelper(instance, bundleHelperProvider.get());
  }

  public static void injectBundleHelper(ConfirmSmsFragment instance,
      SettingsBundleHelper bundleHelper) {
    // This is a plain field write, so the fragment's bundleHelper must be visible to this package,
    // and a later call replaces any earlier value.
    instance.bundleHelper = bundleHelper;
  }
}
