/*
 * Fills MatchStatusFragment's BiometricsService and SettingsBundleHelper fields once the fragment
 * exists. injectMembers pulls one value from each provider and assigns it through the static
 * inject methods. Those methods write the fields directly, so the fields must be non-private and
 * visible to this package.
 */
package com.drasatra.tpandroid.login.ui.matchstatus;

import com.drasatra.tpandroid.settings.utils.SettingsBundleHelper;
import com.drasatra.tpandroid.utilities.biometrics.BiometricsService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MatchStatusFragment_MembersInjector implements MembersInjector<MatchStatusFragment> {
  private final Provider<BiometricsService> biometricsServiceProvider;

  private final Provider<SettingsBundleHelper> settingsBundleHelperProvider;

  public MatchStatusFragment_MembersInjector(Provider<BiometricsService> biometricsServiceProvider,
      Provider<SettingsBundleHelper> settingsBundleHelperProvider) {
    this.biometricsServiceProvider = biometricsServiceProvider;
    this.settingsBundleHelperProvider = settingsBundleHelperProvider;
  }

  public static MembersInjector<MatchStatusFragment> create(
      Provider<BiometricsService> biometricsServiceProvider,
      Provider<SettingsBundleHelper> settingsBundleHelperProvider) {
    return new MatchStatusFragment_MembersInjector(biometricsServiceProvider, settingsBundleHelperProvider);
  }

  @Override
  public void injectMembers(MatchStatusFragment instance) {
    // Biometrics is assigned before the settings helper. Each call to injectMembers fetches fresh
    // values from both providers, replacing any that were set earlier.
    injectBiometricsService(instance, biometricsServiceProvider.get());
    injectSettingsBundleHelper(instance, settingsBundleHelperProvider.get());
  }

  /**
   * Static, so code that already holds a BiometricsService can set the field without going through
   * a provider.
   */
  public static void injectBiometricsService(MatchStatusFragment instance,
      BiometricsService biometricsService) {
    instance.biometricsService = biometricsService;
  }

  public static void injectSettingsBundleHelper(MatchStatusFragment instance,
      SettingsBundleHelper settingsBundleHelper) {
    instance.settingsBundleHelper = settingsBundleHelper;
  }
}
