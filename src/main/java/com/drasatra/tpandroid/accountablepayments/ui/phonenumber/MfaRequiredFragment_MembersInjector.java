/*
 * Fills the bundleHelper field of an MfaRequiredFragment from a SettingsBundleHelper provider. A
 * component builds one injector through create and calls injectMembers for each fragment.
 * injectMembers asks the provider on every call, so whether fragments share one helper depends on
 * the provider's scope.
 */
package com.drasatra.tpandroid.accountablepayments.ui.phonenumber;

import com.drasatra.tpandroid.settings.utils.SettingsBundleHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MfaRequiredFragment_MembersInjector implements MembersInjector<MfaRequiredFragment> {
  private final Provider<SettingsBundleHelper> bundleHelperProvider;

  public MfaRequiredFragment_MembersInjector(Provider<SettingsBundleHelper> bundleHelperProvider) {
    this.bundleHelperProvider = bundleHelperProvider;
  }

  public static MembersInjector<MfaRequiredFragment> create(
      Provider<SettingsBundleHelper> bundleHelperProvider) {
    return new MfaRequiredFragment_MembersInjector(bundleHelperProvider);
  }

  @Override
  public void injectMembers(MfaRequiredFragment instance) {
    injectBundleHelper(instance, bundleHelperProvider.get());
  }

  public static void injectBundleHelper(MfaRequiredFragment instance,
      SettingsBundleHelper bundleHelper) {
    // Direct field write, so bundleHelper must be visible from this package.
    instance.bundleHelper = bundleHelper;
  }
}
