/*
 * Fills the bundleHelper field of an AvailablePlanCardsFragment with a SettingsBundleHelper from a
 * Provider, so the fragment gets this dependency after it is constructed rather than through its
 * constructor.
 */
package com.drasatra.tpandroid.login.ui.availableplans;

import com.drasatra.tpandroid.settings.utils.SettingsBundleHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AvailablePlanCardsFragment_MembersInjector implements MembersInjector<AvailablePlanCardsFragment> {
  private final Provider<SettingsBundleHelper> bundleHelperProvider;

  public AvailablePlanCardsFragment_MembersInjector(Provider<SettingsBundleHelper> bundleHelperProvider) {
    this.bundleHelperProvider = bundleHelperProvider;
  }

  public static MembersInjector<AvailablePlanCardsFragment> create(
      Provider<SettingsBundleHelper> bundleHelperProvider) {
    return new AvailablePlanCardsFragment_MembersInjector(bundleHelperProvider);
  }

  @Override
  public void injectMembers(AvailablePlanCardsFragment instance) {
    // Calls get on every injection, so an unscoped binding yields a separate helper for each
    // fragment instance.
    injectBundleHelper(instance, bundleHelperProvider.get());
  }

  public static void injectBundleHelper(AvailablePlanCardsFragment instance,
      SettingsBundleHelper bundleHelper) {
    // Writes the field directly, so bundleHelper must stay non-private, and it stays null until
    // injectMembers or this method has run.
    instance.bundleHelper = bundleHelper;
  }
}
