/*
 * Fills the bundleHelper field of a CallDetailsFragment with a SettingsBundleHelper taken from its
 * provider. injectMembers reads the provider once per call and delegates to the static
 * injectBundleHelper, which can also be called on its own to set the field.
 */
package com.drasatra.tpandroid.calling.ui.calldetails;

import com.drasatra.tpandroid.settings.utils.SettingsBundleHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CallDetailsFragment_MembersInjector implements MembersInjector<CallDetailsFragment> {
  private final Provider<SettingsBundleHelper> bundleHelperProvider;

  public CallDetailsFragment_MembersInjector(Provider<SettingsBundleHelper> bundleHelperProvider) {
    this.bundleHelperProvider = bundleHelperProvider;
  }

  public static MembersInjector<CallDetailsFragment> create(
      Provider<SettingsBundleHelper> bundleHelperProvider) {
    return new CallDetailsFragment_MembersInjector(bundleHelperProvider);
  }

  @Override
  public void injectMembers(CallDetailsFragment instance) {
    injectBundleHelper(instance, bundleHelperProvider.get());
  }

  public static void injectBundleHelper(CallDetailsFragment instance,
      SettingsBundleHelper bundleHelper) {
    // The field is written directly, so bundleHelper must be non-private and non-final on
    // CallDetailsFragment for this assignment to compile.
    instance.bundleHelper = bundleHelper;
  }
}
