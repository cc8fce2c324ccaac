/*
 * Fills the two dependency fields of an AccountInfoFragment from Dagger providers. injectMembers
 * takes one value from each provider and hands it to a static setter, which writes the field
 * directly. Because the setters are static, other injection code can assign a single field without
 * building this object.
 */
package com.drasatra.tpandroid.settings.ui.account;

import com.drasatra.tpandroid.settings.utils.SettingsBundleHelper;
import com.drasatra.tpandroid.utilities.biometrics.BiometricsService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountInfoFragment_MembersInjector implements MembersInjector<AccountInfoFragment> {
  private final Provider<SettingsBundleHelper> settingsBundleHelperProvider;

  private final Provider<BiometricsService> biometricsServiceProvider;

  public AccountInfoFragment_MembersInjector(
      Provider<SettingsBundleHelper> settingsBundleHelperProvider,
      Provider<BiometricsService> biometricsServiceProvider) {
    this.settingsBundleHelperProvider = settingsBundleHelperProvider;
    this.biometricsServiceProvider = biometricsServiceProvider;
  }

  public static MembersInjector<AccountInfoFragment> create(
      Provider<SettingsBundleHelper> settingsBundleHelperProvider,
      Provider<BiometricsService> biometricsServiceProvider) {
    return new AccountInfoFragment_MembersInjector(settingsBundleHelperProvider, biometricsServiceProvider);
  }

  @Override
  public void injectMembers(AccountInfoFragment instance) {
    // The settings helper is set before the biometrics service. Each get() asks its provider
    // again, so whether instances are shared depends on how those bindings are scoped.
    injectSettingsBundleHelper(instance, settingsBundleHelperProvider.get());
    injectBiometricsService(instance, biometricsServiceProvider.get());
  }

  public static void injectSettingsBundleHelper(AccountInfoFragment instance,
      SettingsBundleHelper settingsBundleHelper) {
    // A direct assignment like this only compiles if the fragment field is visible from this
    // package.
    instance.settingsBundleHelper = settingsBundleHelper;
  }

  public static void injectBiometricsService(AccountInfoFragment instance,
      BiometricsService biometricsService) {
    instance.biometricsService = biometricsService;
  }
}
