/*
 * Builds MainNavigationViewModel instances from fifteen providers, one for each constructor
 * argument. The constructor and create only store the providers, and each get call asks every
 * provider for a value and passes those values to newInstance, which calls the view model
 * constructor in the same order. The factory keeps no built instance, so whether two view models
 * share a dependency depends only on how each provider scopes its values. newInstance can be
 * called directly when the dependencies are already at hand.
 */
package com.drasatra.tpandroid;

import androidx.lifecycle.SavedStateHandle;

import com.drasatra.tpandroid.calling.service.CallingService;
import com.drasatra.tpandroid.core.networking.manager.BadgeManager;
import com.drasatra.tpandroid.core.notifications.pushes.FcmRegistrationManager;
import com.drasatra.tpandroid.core.storage.manager.RealmManager;
import com.drasatra.tpandroid.core.storage.prefs.SharedPrefs;
import com.drasatra.tpandroid.core.tracking.service.TrackingService;
import com.drasatra.tpandroid.login.service.LoginService;
import com.drasatra.tpandroid.utilities.context.resource.ResourcesProvider;
import com.drasatra.tpandroid.utilities.livedata.LiveEvent;
import com.drasatra.tpandroid.utilities.logwrapper.Logging;
import com.drasatra.tpandroid.utilities.remoteconfig.manager.RemoteConfigManager;
import com.drasatra.tpandroid.vault.upload.VaultUploadService;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.flow.Flow;

/**
 * Implements Factory so the container can ask for a new MainNavigationViewModel through get
 * without knowing its constructor.
 */
public final class MainNavigationViewModel_Factory implements Factory<MainNavigationViewModel> {
  private final Provider<RealmManager> realmManagerProvider;

  private final Provider<LoginService> loginServiceProvider;

  private final Provider<CallingService> callingServiceProvider;

  private final Provider<BadgeManager> badgeManagerProvider;

  private final Provider<SharedPrefs> prefsProvider;

  private final Provider<TrackingService> trackingServiceProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<FcmRegistrationManager> fcmRegistrationManagerProvider;

  /**
   * Supplies a stream of LiveEvent values carrying Unit, meaning only the arrival of an event
   * matters and no data comes with it.
   */
  private final Provider<Flow<LiveEvent<Unit>>> forceLogoutEventsProvider;

  private final Provider<Logging> loggingProvider;

  private final Provider<ResourcesProvider> resourcesProvider;

  private final Provider<VaultUploadService> vaultUploadServiceProvider;

  private final Provider<RemoteConfigManager> remoteConfigManagerProvider;

  /**
   * The main and IO dispatcher providers have the same type, so only the parameter position tells
   * them apart: swapping them in any argument list still compiles but gives the view model the
   * wrong dispatcher.
   */
  private final Provider<CoroutineDispatcher> mainDispatcherProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public MainNavigationViewModel_Factory(Provider<RealmManager> realmManagerProvider,
      Provider<LoginService> loginServiceProvider,
      Provider<CallingService> callingServiceProvider,
      Provider<BadgeManager> badgeManagerProvider, Provider<SharedPrefs> prefsProvider,
      Provider<TrackingService> trackingServiceProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<FcmRegistrationManager> fcmRegistrationManagerProvider,
      Provider<Flow<LiveEvent<Unit>>> forceLogoutEventsProvider, Provider<Logging> loggingProvider,
      Provider<ResourcesProvider> resourcesProvider,
      Provider<VaultUploadService> vaultUploadServiceProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    // No provider is called here, so no dependency is built until get runs and creating the
    // factory has no side effects.
    this.realmManagerProvider = realmManagerProvider;
    this.loginServiceProvider = loginServiceProvider;
    this.callingServiceProvider = callingServiceProvider;
    this.badgeManagerProvider = badgeManagerProvider;
    this.prefsProvider = prefsProvider;
    this.trackingServiceProvider = trackingServiceProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.fcmRegistrationManagerProvider = fcmRegistrationManagerProvider;
    this.forceLogoutEventsProvider = forceLogoutEventsProvider;
    this.loggingProvider = loggingProvider;
    this.resourcesProvider = resourcesProvider;
    this.vaultUploadServiceProvider = vaultUploadServiceProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
    this.mainDispatcherProvider = mainDispatcherProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public MainNavigationViewModel get() {
    // Java evaluates these arguments left to right, so the providers are asked in declaration
    // order. An exception from any one of them stops the call before the view model is
    // constructed. Every call returns a new view model.
    return newInstance(realmManagerProvider.get(), loginServiceProvider.get(), callingServiceProvider.get(), badgeManagerProvider.get(), prefsProvider.get(), trackingServiceProvider.get(), savedStateHandleProvider.get(), fcmRegistrationManagerProvider.get(), forceLogoutEventsProvider.get(), loggingProvider.get(), resourcesProvider.get(), vaultUploadServiceProvider.get(), remoteConfigManagerProvider.get(), mainDispatcherProvider.get(), ioDispatcherProvider.get());
  }

  /**
   * Static route to the same constructor, taking the providers in the same fifteen-argument order.
   */
  public static MainNavigationViewModel_Factory create(
      Provider<RealmManager> realmManagerProvider, Provider<LoginService> loginServiceProvider,
      Provider<CallingService> callingServiceProvider,
      Provider<BadgeManager> badgeManagerProvider, Provider<SharedPrefs> prefsProvider,
      Provider<TrackingService> trackingServiceProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<FcmRegistrationManager> fcmRegistrationManagerProvider,
      Provider<Flow<LiveEvent<Unit>>> forceLogoutEventsProvider, Provider<Logging> loggingProvider,
      Provider<ResourcesProvider> resourcesProvider,
      Provider<VaultUploadService> vaultUploadServiceProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new MainNavigationViewModel_Factory(realmManagerProvider, loginServiceProvider, callingServiceProvider, badgeManagerProvider, prefsProvider, trackingServiceProvider, savedStateHandleProvider, fcmRegistrationManagerProvider, forceLogoutEventsProvider, loggingProvider, resourcesProvider, vaultUploadServiceProvider, remoteConfigManagerProvider, mainDispatcherProvider, ioDispatcherProvider);
  }

  /**
   * Builds the view model from ready values, skipping the providers entirely; nothing is checked
   * or copied before the constructor call.
   */
  public static MainNavigationViewModel newInstance(RealmManager realmManager,
      LoginService loginService, CallingService callingService, BadgeManager badgeManager,
      SharedPrefs prefs, TrackingService trackingService, SavedStateHandle savedStateHandle,
      FcmRegistrationManager fcmRegistrationManager, Flow<LiveEvent<Unit>> forceLogoutEvents,
      Logging logging, ResourcesProvider resourcesProvider, VaultUploadService vaultUploadService,
      RemoteConfigManager remoteConfigManager, CoroutineDispatcher mainDispatcher,
      CoroutineDispatcher ioDispatcher) {
    // The argument order must match the MainNavigationViewModel constructor exactly, most of all
    // for the two CoroutineDispatcher parameters, which the type system cannot tell apart.
    return new MainNavigationViewModel(realmManager, loginService, callingService, badgeManager, prefs, trackingService, savedStateHandle, fcmRegistrationManager, forceLogoutEvents, logging, resourcesProvider, vaultUploadService, remoteConfigManager, mainDispatcher, ioDispatcher);
  }
}
