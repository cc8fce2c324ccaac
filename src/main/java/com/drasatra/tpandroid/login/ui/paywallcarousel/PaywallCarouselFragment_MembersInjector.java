/*
 * Fills a PaywallCarouselFragment's resourcesProvider and bundleHelper fields from two Providers.
 * create stores the providers, and injectMembers asks each one for a value at call time. It then
 * writes that value through the static setters, which callers can also use alone. The fields are
 * assigned directly, so they must stay visible from this package.
 */
package com.drasatra.tpandroid.login.ui.paywallcarousel;

import com.drasatra.tpandroid.settings.utils.SettingsBundleHelper;
import com.drasatra.tpandroid.utilities.context.resource.ResourcesProvider;

import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PaywallCarouselFragment_MembersInjector implements MembersInjector<PaywallCarouselFragment> {
  private final Provider<ResourcesProvider> resourcesProvider;

  private final Provider<SettingsBundleHelper> bundleHelperProvider;

  private PaywallCarouselFragment_MembersInjector(
      Provider<ResourcesProvider> resourcesProvider,
      Provider<SettingsBundleHelper> bundleHelperProvider) {
    this.resourcesProvider = resourcesProvider;
    this.bundleHelperProvider = bundleHelperProvider;
  }

  @Override
  public void injectMembers(PaywallCarouselFragment instance) {
    // Resources come first, then the bundle helper. Each get runs on every injection, so whether
    // values are shared is up to the providers.
    injectResourcesProvider(instance, resourcesProvider.get());
    injectBundleHelper(instance, bundleHelperProvider.get());
  }

  public static MembersInjector<PaywallCarouselFragment> create(
      Provider<ResourcesProvider> resourcesProvider,
      Provider<SettingsBundleHelper> bundleHelperProvider) {
    return new PaywallCarouselFragment_MembersInjector(resourcesProvider, bundleHelperProvider);
  }

  // Assigns with no null check, so a null argument leaves the field null.
  public static void injectResourcesProvider(PaywallCarouselFragment instance,
      ResourcesProvider resourcesProvider) {
    instance.resourcesProvider = resourcesProvider;
  }

  public static void injectBundleHelper(PaywallCarouselFragment instance,
      SettingsBundleHelper bundleHelper) {
    instance.bundleHelper = bundleHelper;
  }
}
