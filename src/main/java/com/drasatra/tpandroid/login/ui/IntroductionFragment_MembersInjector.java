/*
 * Fills the injected fields of an IntroductionFragment that already exists. injectMembers pulls
 * one value from each of the two providers and writes them through the static inject helpers. The
 * helpers assign the fields directly, so those fields must be visible within this package. The
 * helpers can also be called on their own with any value.
 */
package com.drasatra.tpandroid.login.ui;

import com.drasatra.tpandroid.login.utils.LoginBundleHelper;
import com.drasatra.tpandroid.utilities.biometrics.BiometricsService;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IntroductionFragment_MembersInjector implements MembersInjector<IntroductionFragment> {
  private final Provider<BiometricsService> biometricsServiceProvider;

  private final Provider<LoginBundleHelper> bundleHelperProvider;

  public IntroductionFragment_MembersInjector(
      Provider<BiometricsService> biometricsServiceProvider,
      Provider<LoginBundleHelper> bundleHelperProvider) {
    this.biometricsServiceProvider = biometricsServiceProvider;
    this.bundleHelperProvider = bundleHelperProvider;
  }

  public static MembersInjector<IntroductionFragment> create(
      Provider<BiometricsService> biometricsServiceProvider,
      Provider<LoginBundleHelper> bundleHelperProvider) {
    return new IntroductionFragment_MembersInjector(biometricsServiceProvider, bundleHelperProvider);
  }

  @Override
  public void injectMembers(IntroductionFragment instance) {
    // The biometrics service is set before the bundle helper. Each call to injectMembers asks both
    // providers again and overwrites any values set earlier.
    injectBiometricsService(instance, biometricsServiceProvider.get());
    injectBundleHelper(instance, bundleHelperProvider.get());
  }

  public static void injectBiometricsService(IntroductionFragment instance,
      BiometricsService biometricsService) {
    // Plain field assignment with no null check, so a null from the provider is stored as is.
    instance.biometricsService = biometricsService;
  }

  public static void injectBundleHelper(IntroductionFragment instance,
      LoginBundleHelper bundleHelper) {
    instance.bundleHelper = bundleHelper;
  }
}
