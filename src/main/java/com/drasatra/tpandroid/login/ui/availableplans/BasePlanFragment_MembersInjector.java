/*
 * Fills the bundleHelper field of a BasePlanFragment. injectMembers takes one SettingsBundleHelper
 * from the stored provider and hands it to the static injectBundleHelper, which assigns the field
 * directly.
 */
package com.drasatra.tpandroid.login.ui.availableplans;

import com.drasatra.tpandroid.settings.utils.SettingsBundleHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BasePlanFragment_MembersInjector implements MembersInjector<BasePlanFragment> {
  private final Provider<SettingsBundleHelper> bundleHelperProvider;

  public BasePlanFragment_MembersInjector(Provider<SettingsBundleHelper> bundleHelperProvider) {
    this.bundleHelperProvider = bundleHelperProvider;
  }

  public static MembersInjector<BasePlanFragment> create(
      Provider<SettingsBundleHelper> bundleHelperProvider) {
    return new BasePlanFragment_MembersInjector(bundleHelperProvider);
  }

  @Override
  public void injectMembers(BasePlanFragment instance) {
    // The provider is queried once on every injection, so each injected fragment receives whatever
    // that provider returns at that moment.
    injectBundleHelper(instance, bundleHelperProvider.get());
  }

  public static void injectBundleHelper(BasePlanFragment instance,
      SettingsBundleHelper bundleHelper) {
    // A plain field write with no checks. Injecting again replaces the earlier value.
    instance.bundleHelper = bundleHelper;
  }
}
