/*
 * Builds a SettingsViewModel for Dagger from fifteen providers, one per constructor argument of
 * the view model. Building the factory, directly or through create, only stores the providers, and
 * nothing is resolved until get is called. Each get pulls one value from every provider in
 * constructor-argument order and hands them to newInstance, which forwards them unchanged to the
 * SettingsViewModel constructor. Argument order is the only link between a provider and its
 * parameter. The constructor, create, get and newInstance must therefore all list them in the same
 * sequence.
 */
package com.drasatra.tpandroid.settings.ui;

import com.drasatra.tpandroid.core.accountablepayments.service.PaymentsService;
import com.drasatra.tpandroid.core.networking.manager.BadgeManager;
import com.drasatra.tpandroid.core.networking.manager.CorrelationIdManager;
import com.drasatra.tpandroid.core.notifications.pushes.FcmRegistrationManager;
import com.drasatra.tpandroid.core.purchases.PurchasingService;
import com.drasatra.tpandroid.core.storage.GlobalDao;
import com.drasatra.tpandroid.core.storage.manager.RealmManager;
import com.drasatra.tpandroid.core.storage.prefs.AppSharedPrefs;
import com.drasatra.tpandroid.core.storage.prefs.DebugSharedPrefs;
import com.drasatra.tpandroid.core.storage.prefs.SharedPrefs;
import com.drasatra.tpandroid.core.tracking.service.TrackingService;
import com.drasatra.tpandroid.utilities.context.resource.ResourcesProvider;
import com.drasatra.tpandroid.utilities.remoteconfig.manager.RemoteConfigManager;
import com.drasatra.tpandroid.vault.upload.VaultUploadService;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class SettingsViewModel_Factory implements Factory<SettingsViewModel> {
  private final Provider<RealmManager> realmManagerProvider;

  private final Provider<DebugSharedPrefs> debugPrefsProvider;

  private final Provider<SharedPrefs> prefsProvider;

  private final Provider<AppSharedPrefs> appSharedPrefsProvider;

  private final Provider<GlobalDao> globalDaoProvider;

  private final Provider<PurchasingService> purchasingServiceProvider;

  private final Provider<TrackingService> trackingServiceProvider;

  private final Provider<PaymentsService> paymentsServiceProvider;

  private final Provider<BadgeManager> badgeManagerProvider;

  private final Provider<FcmRegistrationManager> fcmRegistrationManagerProvider;

  private final Provider<CorrelationIdManager> correlationIdManagerProvider;

  private final Provider<VaultUploadService> vaultUploadServiceProvider;

  private final Provider<RemoteConfigManager> remoteConfigManagerProvider;

  /**
   * Despite the field name, this is a Provider that wraps a ResourcesProvider. get unwraps it and
   * passes the result as the fourteenth argument.
   */
  private final Provider<ResourcesProvider> resourcesProvider;

  /**
   * Supplies the dispatcher passed as the fifteenth and last constructor argument.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public SettingsViewModel_Factory(Provider<RealmManager> realmManagerProvider,
      Provider<DebugSharedPrefs> debugPrefsProvider, Provider<SharedPrefs> prefsProvider,
      Provider<AppSharedPrefs> appSharedPrefsProvider, Provider<GlobalDao> globalDaoProvider,
      Provider<PurchasingService> purchasingServiceProvider,
      Provider<TrackingService> trackingServiceProvider,
      Provider<PaymentsService> paymentsServiceProvider, Provider<BadgeManager> badgeManagerProvider,
      Provider<FcmRegistrationManager> fcmRegistrationManagerProvider,
      Provider<CorrelationIdManager> correlationIdManagerProvider,
      Provider<VaultUploadService> vaultUploadServiceProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider,
      Provider<ResourcesProvider> resourcesProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    // Only stores the providers. Resolving them here would fix one set of dependencies for every
    // view model this factory later builds.
    this.realmManagerProvider = realmManagerProvider;
    this.debugPrefsProvider = debugPrefsProvider;
    this.prefsProvider = prefsProvider;
    this.appSharedPrefsProvider = appSharedPrefsProvider;
    this.globalDaoProvider = globalDaoProvider;
    this.purchasingServiceProvider = purchasingServiceProvider;
    this.trackingServiceProvider = trackingServiceProvider;
    this.paymentsServiceProvider = paymentsServiceProvider;
    this.badgeManagerProvider = badgeManagerProvider;
    this.fcmRegistrationManagerProvider = fcmRegistrationManagerProvider;
    this.correlationIdManagerProvider = correlationIdManagerProvider;
    this.vaultUploadServiceProvider = vaultUploadServiceProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
    this.resourcesProvider = resourcesProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public SettingsViewModel get() {
    // Calls each provider once per get, so every call builds a new SettingsViewModel, while each
    // provider's scoping decides whether its dependency is shared or fresh. Java evaluates the
    // arguments left to right, so if one provider throws, the later ones are not asked and no view
    // model is created.
    return newInstance(realmManagerProvider.get(), debugPrefsProvider.get(), prefsProvider.get(), appSharedPrefsProvider.get(), globalDaoProvider.get(), purchasingServiceProvider.get(), trackingServiceProvider.get(), paymentsServiceProvider.get(), badgeManagerProvider.get(), fcmRegistrationManagerProvider.get(), correlationIdManagerProvider.get(), vaultUploadServiceProvider.get(), remoteConfigManagerProvider.get(), resourcesProvider.get(), ioDispatcherProvider.get());
  }

  /**
   * Static entry point used in place of the constructor. It takes the same fifteen providers in
   * the same order and resolves none of them.
   */
  public static SettingsViewModel_Factory create(Provider<RealmManager> realmManagerProvider,
      Provider<DebugSharedPrefs> debugPrefsProvider, Provider<SharedPrefs> prefsProvider,
      Provider<AppSharedPrefs> appSharedPrefsProvider, Provider<GlobalDao> globalDaoProvider,
      Provider<PurchasingService> purchasingServiceProvider,
      Provider<TrackingService> trackingServiceProvider,
      Provider<PaymentsService> paymentsServiceProvider, Provider<BadgeManager> badgeManagerProvider,
      Provider<FcmRegistrationManager> fcmRegistrationManagerProvider,
      Provider<CorrelationIdManager> correlationIdManagerProvider,
      Provider<VaultUploadService> vaultUploadServiceProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider,
      Provider<ResourcesProvider> resourcesProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new SettingsViewModel_Factory(realmManagerProvider, debugPrefsProvider, prefsProvider, appSharedPrefsProvider, globalDaoProvider, purchasingServiceProvider, trackingServiceProvider, paymentsServiceProvider, badgeManagerProvider, fcmRegistrationManagerProvider, correlationIdManagerProvider, vaultUploadServiceProvider, remoteConfigManagerProvider, resourcesProvider, ioDispatcherProvider);
  }

  /**
   * Builds a view model directly from already resolved dependencies, bypassing the providers. It
   * adds no checks, so every argument, including null, reaches the SettingsViewModel constructor
   * as given.
   */
  public static SettingsViewModel newInstance(RealmManager realmManager, DebugSharedPrefs debugPrefs,
      SharedPrefs prefs, AppSharedPrefs appSharedPrefs, GlobalDao globalDao,
      PurchasingService purchasingService, TrackingService trackingService,
      PaymentsService paymentsService, BadgeManager badgeManager,
      FcmRegistrationManager fcmRegistrationManager, CorrelationIdManager correlationIdManager,
      VaultUploadService vaultUploadService, RemoteConfigManager remoteConfigManager,
      ResourcesProvider resourcesProvider, CoroutineDispatcher ioDispatcher) {
    return new SettingsViewModel(realmManager, debugPrefs, prefs, appSharedPrefs, globalDao, purchasingService, trackingService, paymentsService, badgeManager, fcmRegistrationManager, correlationIdManager, vaultUploadService, remoteConfigManager, resourcesProvider, ioDispatcher);
  }
}
