/*
 * Supplies SettingsRepository objects from six providers covering runtime config, the API caller,
 * SettingsApi, two preference stores and the outcome mapper. create stores the providers. get
 * resolves each one once per call and forwards them to newInstance, which passes them to the
 * repository constructor in the same fixed order. No state is kept apart from the providers
 * themselves.
 */
package com.drasatra.tpandroid.settings.repository;

import com.drasatra.mobile.core.config.AppRuntimeConfig;
import com.drasatra.tpandroid.core.networking.api.SafeApiCaller;
import com.drasatra.tpandroid.core.storage.prefs.AppSharedPrefs;
import com.drasatra.tpandroid.core.storage.prefs.SharedPrefs;
import com.drasatra.tpandroid.settings.network.api.SettingsApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SettingsRepository_Factory implements Factory<SettingsRepository> {
  private final Provider<AppRuntimeConfig> appRuntimeConfigProvider;

  private final Provider<SafeApiCaller> safeApiCallerProvider;

  private final Provider<SettingsApi> settingsApiProvider;

  /**
   * SharedPrefs and AppSharedPrefs are distinct types with separate providers, so each constructor
   * slot receives its own binding.
   */
  private final Provider<SharedPrefs> sharedPrefsProvider;

  private final Provider<AppSharedPrefs> appSharedPrefsProvider;

  private final Provider<SettingsDataOutcomeMapper> mapperProvider;

  private SettingsRepository_Factory(Provider<AppRuntimeConfig> appRuntimeConfigProvider,
      Provider<SafeApiCaller> safeApiCallerProvider, Provider<SettingsApi> settingsApiProvider,
      Provider<SharedPrefs> sharedPrefsProvider, Provider<AppSharedPrefs> appSharedPrefsProvider,
      Provider<SettingsDataOutcomeMapper> mapperProvider) {
    this.appRuntimeConfigProvider = appRuntimeConfigProvider;
    this.safeApiCallerProvider = safeApiCallerProvider;
    this.settingsApiProvider = settingsApiProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.appSharedPrefsProvider = appSharedPrefsProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public SettingsRepository get() {
    // Providers are resolved left to right in parameter order, so a provider that throws stops
    // construction before later ones are asked; every successful call constructs a new repository.
    return newInstance(appRuntimeConfigProvider.get(), safeApiCallerProvider.get(), settingsApiProvider.get(), sharedPrefsProvider.get(), appSharedPrefsProvider.get(), mapperProvider.get());
  }

  public static SettingsRepository_Factory create(
      Provider<AppRuntimeConfig> appRuntimeConfigProvider,
      Provider<SafeApiCaller> safeApiCallerProvider, Provider<SettingsApi> settingsApiProvider,
      Provider<SharedPrefs> sharedPrefsProvider,
      Provider<AppSharedPrefs> appSharedPrefsProvider,
      Provider<SettingsDataOutcomeMapper> mapperProvider) {
    return new SettingsRepository_Factory(appRuntimeConfigProvider, safeApiCallerProvider, settingsApiProvider, sharedPrefsProvider, appSharedPrefsProvider, mapperProvider);
  }

  /**
   * The arguments map one to one onto the SettingsRepository constructor, so adding a dependency
   * means changing the fields, create, get and this method together.
   */
  public static SettingsRepository newInstance(AppRuntimeConfig appRuntimeConfig,
      SafeApiCaller safeApiCaller, SettingsApi settingsApi, SharedPrefs sharedPrefs,
      AppSharedPrefs appSharedPrefs, SettingsDataOutcomeMapper mapper) {
    return new SettingsRepository(appRuntimeConfig, safeApiCaller, settingsApi, sharedPrefs, appSharedPrefs, mapper);
  }
}
