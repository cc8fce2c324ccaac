/*
 * Sets a fragment's bundleHelper field from a provider. The create method wraps the provider;
 * injectMembers fetches a SettingsBundleHelper on each call and hands it to the static setter.
 */
package com.drasatra.tpandroid.messaging.ui.messagingupsell;

import com.drasatra.tpandroid.settings.utils.SettingsBundleHelper;

import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MessagingUpsellDialogFragment_MembersInjector implements MembersInjector<MessagingUpsellDialogFragment> {
  private final Provider<SettingsBundleHelper> bundleHelperProvider;

  private MessagingUpsellDialogFragment_MembersInjector(
      Provider<SettingsBundleHelper> bundleHelperProvider) {
    this.bundleHelperProvider = bundleHelperProvider;
  }

  @Override
  public void injectMembers(MessagingUpsellDialogFragment instance) {
    // A new get() runs on every injection; whether the same helper comes back depends on the
    // provider's scope.
    injectBundleHelper(instance, bundleHelperProvider.get());
  }

  public static MembersInjector<MessagingUpsellDialogFragment> create(
      Provider<SettingsBundleHelper> bundleHelperProvider) {
    return new MessagingUpsellDialogFragment_MembersInjector(bundleHelperProvider);
  }

  // Static, so a caller that already holds a helper can assign it directly; the field must be
  // reachable from this package.
  public static void injectBundleHelper(MessagingUpsellDialogFragment instance,
      SettingsBundleHelper bundleHelper) {
    instance.bundleHelper = bundleHelper;
  }
}
