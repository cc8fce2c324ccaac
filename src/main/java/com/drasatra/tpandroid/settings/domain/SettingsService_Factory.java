/*
 * Dagger factory that builds a SettingsService from fourteen dependencies. The component calls
 * create() once with one Provider per dependency, and the factory keeps them. Each get() asks
 * every provider for a value and passes the results to newInstance, which calls the
 * SettingsService constructor, so every call yields a new service. newInstance can also be called
 * directly with ready values, bypassing the providers. The two Deferred<Retrofit> values are
 * passed through without being awaited.
 */
package com.drasatra.tpandroid.settings.domain;

import com.drasatra.mobile.core.config.AppMetadata;
import com.drasatra.tpandroid.core.networking.TPApiHeaderProvider;
import com.drasatra.tpandroid.core.networking.connectivity.ConnectivityChecker;
import com.drasatra.tpandroid.core.records.repository.RecordsRepository;
import com.drasatra.tpandroid.core.storage.prefs.AppSharedPrefs;
import com.drasatra.tpandroid.core.storage.prefs.SharedPrefs;
import com.drasatra.tpandroid.settings.network.response.SettingsResponseMapper;
import com.drasatra.tpandroid.settings.repository.SettingsRepository;
import com.drasatra.tpandroid.utilities.feature.global.ftr.FtrFeatureFlagProvider;
import com.drasatra.tpandroid.utilities.feature.global.suggestedpayments.SuggestedPaymentsEnabledProvider;
import com.drasatra.tpandroid.utilities.remoteconfig.repository.RemoteConfigRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.Deferred;

import retrofit2.Retrofit;

/**
 * These suppressions silence unchecked, raw-type and Kotlin-internal warnings for the whole class;
 * they change no behaviour.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SettingsService_Factory implements Factory<SettingsService> {
  // Providers are stored instead of instances, so each get() can draw values anew. Whether two
  // calls receive the same object depends on how each provider is scoped.
  private final Provider<TPApiHeaderProvider> headerProvider;

  private final Provider<SharedPrefs> prefsProvider;

  private final Provider<AppSharedPrefs> appSharedPrefsProvider;

  private final Provider<ConnectivityChecker> connectivityCheckerProvider;

  private final Provider<RecordsRepository> recordsRepositoryProvider;

  private final Provider<SettingsResponseMapper> settingsResponseMapperProvider;

  private final Provider<SettingsDomainMapper> settingsDomainMapperProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  private final Provider<FtrFeatureFlagProvider> ftrFeatureFlagProvider;

  private final Provider<SuggestedPaymentsEnabledProvider> suggestedPaymentsEnabledProvider;

  private final Provider<AppMetadata> appMetadataProvider;

  // The two Retrofit providers share the type Deferred<Retrofit>, so only their position tells
  // them apart. Swapping them in create or newInstance would compile and pass the wrong client.
  private final Provider<Deferred<Retrofit>> authEnabledRetrofitProvider;

  private final Provider<Deferred<Retrofit>> anonymousRetrofitProvider;

  // The constructor is private, so factories are made only through create().
  private SettingsService_Factory(Provider<TPApiHeaderProvider> headerProvider,
      Provider<SharedPrefs> prefsProvider, Provider<AppSharedPrefs> appSharedPrefsProvider,
      Provider<ConnectivityChecker> connectivityCheckerProvider,
      Provider<RecordsRepository> recordsRepositoryProvider,
      Provider<SettingsResponseMapper> settingsResponseMapperProvider,
      Provider<SettingsDomainMapper> settingsDomainMapperProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<FtrFeatureFlagProvider> ftrFeatureFlagProvider,
      Provider<SuggestedPaymentsEnabledProvider> suggestedPaymentsEnabledProvider,
      Provider<AppMetadata> appMetadataProvider,
      Provider<Deferred<Retrofit>> authEnabledRetrofitProvider,
      Provider<Deferred<Retrofit>> anonymousRetrofitProvider) {
    this.headerProvider = headerProvider;
    this.prefsProvider = prefsProvider;
    this.appSharedPrefsProvider = appSharedPrefsProvider;
    this.connectivityCheckerProvider = connectivityCheckerProvider;
    this.recordsRepositoryProvider = recordsRepositoryProvider;
    this.settingsResponseMapperProvider = settingsResponseMapperProvider;
    this.settingsDomainMapperProvider = settingsDomainMapperProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
    this.ftrFeatureFlagProvider = ftrFeatureFlagProvider;
    this.suggestedPaymentsEnabledProvider = suggestedPaymentsEnabledProvider;
    this.appMetadataProvider = appMetadataProvider;
    this.authEnabledRetrofitProvider = authEnabledRetrofitProvider;
    this.anonymousRetrofitProvider = anonymousRetrofitProvider;
  }

  @Override
  public SettingsService get() {
    // Providers are called in parameter order on every get(). If any provider throws, the
    // exception propagates and no service is built.
    return newInstance(headerProvider.get(), prefsProvider.get(), appSharedPrefsProvider.get(), connectivityCheckerProvider.get(), recordsRepositoryProvider.get(), settingsResponseMapperProvider.get(), settingsDomainMapperProvider.get(), settingsRepositoryProvider.get(), remoteConfigRepositoryProvider.get(), ftrFeatureFlagProvider.get(), suggestedPaymentsEnabledProvider.get(), appMetadataProvider.get(), authEnabledRetrofitProvider.get(), anonymousRetrofitProvider.get());
  }

  // Each argument lands in the field of the same position. Arguments of the same type, such as the
  // two Retrofit providers, are not checked by the compiler, so order is the only safeguard.
  public static SettingsService_Factory create(Provider<TPApiHeaderProvider> headerProvider,
      Provider<SharedPrefs> prefsProvider, Provider<AppSharedPrefs> appSharedPrefsProvider,
      Provider<ConnectivityChecker> connectivityCheckerProvider,
      Provider<RecordsRepository> recordsRepositoryProvider,
      Provider<SettingsResponseMapper> settingsResponseMapperProvider,
      Provider<SettingsDomainMapper> settingsDomainMapperProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<FtrFeatureFlagProvider> ftrFeatureFlagProvider,
      Provider<SuggestedPaymentsEnabledProvider> suggestedPaymentsEnabledProvider,
      Provider<AppMetadata> appMetadataProvider,
      Provider<Deferred<Retrofit>> authEnabledRetrofitProvider,
      Provider<Deferred<Retrofit>> anonymousRetrofitProvider) {
    return new SettingsService_Factory(headerProvider, prefsProvider, appSharedPrefsProvider, connectivityCheckerProvider, recordsRepositoryProvider, settingsResponseMapperProvider, settingsDomainMapperProvider, settingsRepositoryProvider, remoteConfigRepositoryProvider, ftrFeatureFlagProvider, suggestedPaymentsEnabledProvider, appMetadataProvider, authEnabledRetrofitProvider, anonymousRetrofitProvider);
  }

  // Arguments go straight to the SettingsService constructor with no null checks or conversion.
  public static SettingsService newInstance(TPApiHeaderProvider headerProvider, SharedPrefs prefs,
      AppSharedPrefs appSharedPrefs, ConnectivityChecker connectivityChecker,
      RecordsRepository recordsRepository, SettingsResponseMapper settingsResponseMapper,
      SettingsDomainMapper settingsDomainMapper, SettingsRepository settingsRepository,
      RemoteConfigRepository remoteConfigRepository, FtrFeatureFlagProvider ftrFeatureFlagProvider,
      SuggestedPaymentsEnabledProvider suggestedPaymentsEnabledProvider, AppMetadata appMetadata,
      Deferred<Retrofit> authEnabledRetrofit, Deferred<Retrofit> anonymousRetrofit) {
    // The argument order here must match SettingsService's own constructor, including the
    // auth-enabled Retrofit before the anonymous one.
    return new SettingsService(headerProvider, prefs, appSharedPrefs, connectivityChecker, recordsRepository, settingsResponseMapper, settingsDomainMapper, settingsRepository, remoteConfigRepository, ftrFeatureFlagProvider, suggestedPaymentsEnabledProvider, appMetadata, authEnabledRetrofit, anonymousRetrofit);
  }
}
