/*
 * Fills the fragment's bundleHelper field. create wraps a provider. injectMembers asks that
 * provider for a CallingBundleHelper on each call and passes it to the static injectBundleHelper,
 * which writes the field directly.
 */
package com.drasatra.tpandroid.calling.ui.minuteoffer;

import com.drasatra.tpandroid.calling.utils.CallingBundleHelper;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class EmergencyMinutesOfferFragment_MembersInjector implements MembersInjector<EmergencyMinutesOfferFragment> {
  private final Provider<CallingBundleHelper> bundleHelperProvider;

  private EmergencyMinutesOfferFragment_MembersInjector(
      Provider<CallingBundleHelper> bundleHelperProvider) {
    this.bundleHelperProvider = bundleHelperProvider;
  }

  @Override
  public void injectMembers(EmergencyMinutesOfferFragment instance) {
    // A fresh get() on every call means each fragment gets whatever instance the provider's scope
    // yields. Injection must run before the fragment reads bundleHelper, or the field is still
    // null.
    injectBundleHelper(instance, bundleHelperProvider.get());
  }

  public static MembersInjector<EmergencyMinutesOfferFragment> create(
      Provider<CallingBundleHelper> bundleHelperProvider) {
    return new EmergencyMinutesOfferFragment_MembersInjector(bundleHelperProvider);
  }

  /**
   * Injects the bundleHelper field.
   */
  public static void injectBundleHelper(EmergencyMinutesOfferFragment instance,
      CallingBundleHelper bundleHelper) {
    instance.bundleHelper = bundleHelper;
  }
}
