/*
 * Sets the bundleHelper field of a PollingDialogFragment from a provider. create wraps the
 * provider, and injectMembers pulls one SettingsBundleHelper and passes it to the static
 * injectBundleHelper, which writes the field directly.
 */
package com.drasatra.tpandroid.settings.ui.upgrade;

import com.drasatra.tpandroid.settings.utils.SettingsBundleHelper;

import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class PollingDialogFragment_MembersInjector implements MembersInjector<PollingDialogFragment> {
  private final Provider<SettingsBundleHelper> bundleHelperProvider;

  private PollingDialogFragment_MembersInjector(
      Provider<SettingsBundleHelper> bundleHelperProvider) {
    this.bundleHelperProvider = bundleHelperProvider;
  }

  @Override
  public void injectMembers(PollingDialogFragment instance) {
    // get() runs again on every injection, so whether fragments share one helper depends on how
    // the provider is scoped.
    injectBundleHelper(instance, bundleHelperProvider.get());
  }

  public static MembersInjector<PollingDialogFragment> create(
      Provider<SettingsBundleHelper> bundleHelperProvider) {
    return new PollingDialogFragment_MembersInjector(bundleHelperProvider);
  }

  public static void injectBundleHelper(PollingDialogFragment instance,
      SettingsBundleHelper bundleHelper) {
    // This writes the field directly, so bundleHelper must stay reachable from this package.
    instance.bundleHelper = bundleHelper;
  }
}
