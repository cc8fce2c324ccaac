/*
 * Fills the bundleHelper field of a PlanDetailsFragment from a provider. injectMembers obtains a
 * value and passes it to injectBundleHelper, a static setter that does nothing but assign and can
 * be used directly.
 */
package com.drasatra.tpandroid.settings.ui.plandetails;

import com.drasatra.tpandroid.settings.utils.SettingsBundleHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PlanDetailsFragment_MembersInjector implements MembersInjector<PlanDetailsFragment> {
  private final Provider<SettingsBundleHelper> bundleHelperProvider;

  public PlanDetailsFragment_MembersInjector(Provider<SettingsBundleHelper> bundleHelperProvider) {
    this.bundleHelperProvider = bundleHelperProvider;
  }

  public static MembersInjector<PlanDetailsFragment> create(
      Provider<SettingsBundleHelper> bundleHelperProvider) {
    return new PlanDetailsFragment_MembersInjector(bundleHelperProvider);
  }

  @Override
  public void injectMembers(PlanDetailsFragment instance) {
    // The provider is read on every call, so each injection may receive a new or a shared helper
    // depending on how the provider is bound.
    injectBundleHelper(instance, bundleHelperProvider.get());
  }

  public static void injectBundleHelper(PlanDetailsFragment instance,
      SettingsBundleHelper bundleHelper) {
    instance.bundleHelper = bundleHelper;
  }
}
