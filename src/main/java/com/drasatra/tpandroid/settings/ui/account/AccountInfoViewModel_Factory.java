/*
 * Builds AccountInfoViewModel instances for Dagger from nine providers: preferences, settings,
 * biometrics, tracking, error messages, remote config, resources and an IO coroutine dispatcher.
 * The constructor only stores the providers. get resolves all nine when it is called and passes
 * them to newInstance, which calls the view model constructor. create is the static way to obtain
 * a factory, and newInstance lets callers that already hold the dependencies skip the providers.
 */
package com.drasatra.tpandroid.settings.ui.account;

import com.drasatra.tpandroid.core.storage.prefs.AppSharedPrefs;
import com.drasatra.tpandroid.core.storage.prefs.SharedPrefs;
import com.drasatra.tpandroid.core.tracking.service.TrackingService;
import com.drasatra.tpandroid.settings.service.SettingsService;
import com.drasatra.tpandroid.utilities.biometrics.BiometricsService;
import com.drasatra.tpandroid.utilities.context.resource.ErrorMessagesProvider;
import com.drasatra.tpandroid.utilities.context.resource.ResourcesProvider;
import com.drasatra.tpandroid.utilities.remoteconfig.manager.RemoteConfigManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class AccountInfoViewModel_Factory implements Factory<AccountInfoViewModel> {
  private final Provider<SharedPrefs> prefsProvider;

  private final Provider<AppSharedPrefs> appSharedPrefsProvider;

  private final Provider<SettingsService> settingsServiceProvider;

  private final Provider<BiometricsService> biometricsServiceProvider;

  private final Provider<TrackingService> trackingServiceProvider;

  private final Provider<ErrorMessagesProvider> errorMessagesProvider;

  private final Provider<RemoteConfigManager> remoteConfigManagerProvider;

  private final Provider<ResourcesProvider> resourcesProvider;

  /**
   * The view model receives this as its ioDispatcher; which dispatcher that is depends on the
   * binding behind this provider.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public AccountInfoViewModel_Factory(Provider<SharedPrefs> prefsProvider,
      Provider<AppSharedPrefs> appSharedPrefsProvider,
      Provider<SettingsService> settingsServiceProvider,
      Provider<BiometricsService> biometricsServiceProvider,
      Provider<TrackingService> trackingServiceProvider,
      Provider<ErrorMessagesProvider> errorMessagesProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider,
      Provider<ResourcesProvider> resourcesProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    // Storing providers rather than values delays resolution until get, so building the factory
    // creates none of the dependencies.
    this.prefsProvider = prefsProvider;
    this.appSharedPrefsProvider = appSharedPrefsProvider;
    this.settingsServiceProvider = settingsServiceProvider;
    this.biometricsServiceProvider = biometricsServiceProvider;
    this.trackingServiceProvider = trackingServiceProvider;
    this.errorMessagesProvider = errorMessagesProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
    this.resourcesProvider = resourcesProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public AccountInfoViewModel get() {
    // Every call resolves each provider again and builds a new view model. Argument order must
    // match newInstance, because neighbouring parameters differ only by type, for example
    // SharedPrefs comes before AppSharedPrefs.
    return newInstance(prefsProvider.get(), appSharedPrefsProvider.get(), settingsServiceProvider.get(), biometricsServiceProvider.get(), trackingServiceProvider.get(), errorMessagesProvider.get(), remoteConfigManagerProvider.get(), resourcesProvider.get(), ioDispatcherProvider.get());
  }

  /**
   * Static entry point that takes the same nine providers in the constructor's order and returns a
   * new factory on each call.
   */
  public static AccountInfoViewModel_Factory create(Provider<SharedPrefs> prefsProvider,
      Provider<AppSharedPrefs> appSharedPrefsProvider,
      Provider<SettingsService> settingsServiceProvider,
      Provider<BiometricsService> biometricsServiceProvider,
      Provider<TrackingService> trackingServiceProvider,
      Provider<ErrorMessagesProvider> errorMessagesProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider,
      Provider<ResourcesProvider> resourcesProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new AccountInfoViewModel_Factory(prefsProvider, appSharedPrefsProvider, settingsServiceProvider, biometricsServiceProvider, trackingServiceProvider, errorMessagesProvider, remoteConfigManagerProvider, resourcesProvider, ioDispatcherProvider);
  }

  /**
   * Builds the view model directly from dependencies that are already resolved, passing them
   * through in the order the view model constructor takes them.
   */
  public static AccountInfoViewModel newInstance(SharedPrefs prefs, AppSharedPrefs appSharedPrefs,
      SettingsService settingsService, BiometricsService biometricsService,
      TrackingService trackingService, ErrorMessagesProvider errorMessages,
      RemoteConfigManager remoteConfigManager, ResourcesProvider resources,
      CoroutineDispatcher ioDispatcher) {
    return new AccountInfoViewModel(prefs, appSharedPrefs, settingsService, biometricsService, trackingService, errorMessages, remoteConfigManager, resources, ioDispatcher);
  }
}
