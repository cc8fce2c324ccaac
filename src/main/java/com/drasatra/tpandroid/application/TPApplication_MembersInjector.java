/*
 * Fills the eight dependency fields of a TPApplication by writing to them directly, either all at
 * once through injectMembers or one at a time through the static inject methods. The constructor
 * or create stores each Provider, and injectMembers is the only place that reads them, so building
 * this object fetches nothing. The fields are assigned from another class in the same package, so
 * they cannot be private in TPApplication.
 */
package com.drasatra.tpandroid.application;

import com.drasatra.tpandroid.application.storage.RealmEntitiesInitializer;
import com.drasatra.tpandroid.core.notifications.pushes.FcmRegistrationManager;
import com.drasatra.tpandroid.core.tracking.service.TrackingService;
import com.drasatra.tpandroid.utilities.remoteconfig.manager.RemoteConfigManager;
import com.drasatra.tpandroid.utilities.zendesk.ZendeskProvider;
import com.drasatra.tpandroid.utils.rx.GlobalRxErrorsHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class TPApplication_MembersInjector implements MembersInjector<TPApplication> {
  // Providers are held rather than values, so each injectMembers call asks them again; whether a
  // call returns a shared or a new object depends on the provider.
  private final Provider<TrackingService> trackingServiceProvider;

  private final Provider<FcmRegistrationManager> fcmRegistrationManagerProvider;

  private final Provider<RemoteConfigManager> remoteConfigManagerProvider;

  private final Provider<GlobalRxErrorsHandler> rxErrorsHandlerProvider;

  private final Provider<RealmEntitiesInitializer> realmEntitiesInitializerProvider;

  private final Provider<ZendeskProvider> zendeskProvider;

  private final Provider<CoroutineScope> applicationCoroutineScopeProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  // Stores the providers without checking them; a null one fails only later, when injectMembers
  // calls get on it.
  public TPApplication_MembersInjector(Provider<TrackingService> trackingServiceProvider,
      Provider<FcmRegistrationManager> fcmRegistrationManagerProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider,
      Provider<GlobalRxErrorsHandler> rxErrorsHandlerProvider,
      Provider<RealmEntitiesInitializer> realmEntitiesInitializerProvider,
      Provider<ZendeskProvider> zendeskProvider,
      Provider<CoroutineScope> applicationCoroutineScopeProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.trackingServiceProvider = trackingServiceProvider;
    this.fcmRegistrationManagerProvider = fcmRegistrationManagerProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
    this.rxErrorsHandlerProvider = rxErrorsHandlerProvider;
    this.realmEntitiesInitializerProvider = realmEntitiesInitializerProvider;
    this.zendeskProvider = zendeskProvider;
    this.applicationCoroutineScopeProvider = applicationCoroutineScopeProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  // Static entry point that forwards all eight providers, in the same order, to the constructor.
  public static MembersInjector<TPApplication> create(
      Provider<TrackingService> trackingServiceProvider,
      Provider<FcmRegistrationManager> fcmRegistrationManagerProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider,
      Provider<GlobalRxErrorsHandler> rxErrorsHandlerProvider,
      Provider<RealmEntitiesInitializer> realmEntitiesInitializerProvider,
      Provider<ZendeskProvider> zendeskProvider,
      Provider<CoroutineScope> applicationCoroutineScopeProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new TPApplication_MembersInjector(trackingServiceProvider, fcmRegistrationManagerProvider, remoteConfigManagerProvider, rxErrorsHandlerProvider, realmEntitiesInitializerProvider, zendeskProvider, applicationCoroutineScopeProvider, ioDispatcherProvider);
  }

  @Override
  public void injectMembers(TPApplication instance) {
    // Each provider's get runs just before its field is set, from top to bottom; if any get
    // throws, the fields above it are already set and those below keep their old values. A null
    // instance fails at the first assignment, after trackingServiceProvider has already been
    // asked.
    injectTrackingService(instance, trackingServiceProvider.get());
    injectFcmRegistrationManager(instance, fcmRegistrationManagerProvider.get());
    injectRemoteConfigManager(instance, remoteConfigManagerProvider.get());
    injectRxErrorsHandler(instance, rxErrorsHandlerProvider.get());
    injectRealmEntitiesInitializer(instance, realmEntitiesInitializerProvider.get());
    injectZendeskProvider(instance, zendeskProvider.get());
    injectApplicationCoroutineScope(instance, applicationCoroutineScopeProvider.get());
    injectIoDispatcher(instance, ioDispatcherProvider.get());
  }

  // Static, so a single field can be set without a full injector, for example with a value built
  // by hand; the argument is stored as given, null included.
  public static void injectTrackingService(TPApplication instance,
      TrackingService trackingService) {
    instance.trackingService = trackingService;
  }

  public static void injectFcmRegistrationManager(TPApplication instance,
      FcmRegistrationManager fcmRegistrationManager) {
    instance.fcmRegistrationManager = fcmRegistrationManager;
  }

  public static void injectRemoteConfigManager(TPApplication instance,
      RemoteConfigManager remoteConfigManager) {
    instance.remoteConfigManager = remoteConfigManager;
  }

  public static void injectRxErrorsHandler(TPApplication instance,
      GlobalRxErrorsHandler rxErrorsHandler) {
    instance.rxErrorsHandler = rxErrorsHandler;
  }

  public static void injectRealmEntitiesInitializer(TPApplication instance,
      RealmEntitiesInitializer realmEntitiesInitializer) {
    instance.realmEntitiesInitializer = realmEntitiesInitializer;
  }

  public static void injectZendeskProvider(TPApplication instance, ZendeskProvider zendeskProvider) {
    instance.zendeskProvider = zendeskProvider;
  }

  // Like the other static setters, it stores the scope as given and does not start, check or
  // cancel it.
  public static void injectApplicationCoroutineScope(TPApplication instance,
      CoroutineScope applicationCoroutineScope) {
    instance.applicationCoroutineScope = applicationCoroutineScope;
  }

  public static void injectIoDispatcher(TPApplication instance, CoroutineDispatcher ioDispatcher) {
    instance.ioDispatcher = ioDispatcher;
  }
}
