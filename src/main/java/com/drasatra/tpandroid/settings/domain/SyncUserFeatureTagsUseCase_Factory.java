/*
 * Dagger factory for SyncUserFeatureTagsUseCase and its six dependencies, among them an
 * application CoroutineScope and an IO CoroutineDispatcher. create() stores one Provider per
 * dependency. Each get() pulls one value from each provider and hands them to newInstance, so
 * every call builds a new use case.
 */
package com.drasatra.tpandroid.settings.domain;

import com.drasatra.mobile.core.config.AppConfig;
import com.drasatra.tpandroid.settings.repository.SyncedUserFeatureTagsRepository;
import com.drasatra.tpandroid.utilities.analytics.FirebaseUserProperties;
import com.drasatra.tpandroid.utilities.remoteconfig.manager.RemoteConfigManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

/**
 * These suppressions only silence unchecked, raw-type and Kotlin-internal warnings; they have no
 * runtime effect.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SyncUserFeatureTagsUseCase_Factory implements Factory<SyncUserFeatureTagsUseCase> {
  private final Provider<AppConfig> appConfigProvider;

  private final Provider<SyncedUserFeatureTagsRepository> syncedUserFeatureTagsRepositoryProvider;

  private final Provider<FirebaseUserProperties> firebaseUserPropertiesProvider;

  private final Provider<RemoteConfigManager> remoteConfigManagerProvider;

  // The scope and the dispatcher have different types, so swapping them fails to compile, unlike
  // two providers of the same type.
  private final Provider<CoroutineScope> applicationCoroutineScopeProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  // The constructor is private, so factories come only from create().
  private SyncUserFeatureTagsUseCase_Factory(Provider<AppConfig> appConfigProvider,
      Provider<SyncedUserFeatureTagsRepository> syncedUserFeatureTagsRepositoryProvider,
      Provider<FirebaseUserProperties> firebaseUserPropertiesProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider,
      Provider<CoroutineScope> applicationCoroutineScopeProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.appConfigProvider = appConfigProvider;
    this.syncedUserFeatureTagsRepositoryProvider = syncedUserFeatureTagsRepositoryProvider;
    this.firebaseUserPropertiesProvider = firebaseUserPropertiesProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
    this.applicationCoroutineScopeProvider = applicationCoroutineScopeProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public SyncUserFeatureTagsUseCase get() {
    // Each call reads every provider in parameter order, and a provider that throws stops
    // construction.
    return newInstance(appConfigProvider.get(), syncedUserFeatureTagsRepositoryProvider.get(), firebaseUserPropertiesProvider.get(), remoteConfigManagerProvider.get(), applicationCoroutineScopeProvider.get(), ioDispatcherProvider.get());
  }

  public static SyncUserFeatureTagsUseCase_Factory create(Provider<AppConfig> appConfigProvider,
      Provider<SyncedUserFeatureTagsRepository> syncedUserFeatureTagsRepositoryProvider,
      Provider<FirebaseUserProperties> firebaseUserPropertiesProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider,
      Provider<CoroutineScope> applicationCoroutineScopeProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new SyncUserFeatureTagsUseCase_Factory(appConfigProvider, syncedUserFeatureTagsRepositoryProvider, firebaseUserPropertiesProvider, remoteConfigManagerProvider, applicationCoroutineScopeProvider, ioDispatcherProvider);
  }

  // newInstance builds the use case straight from ready values, bypassing the providers; the
  // arguments are not checked before the constructor runs.
  public static SyncUserFeatureTagsUseCase newInstance(AppConfig appConfig,
      SyncedUserFeatureTagsRepository syncedUserFeatureTagsRepository,
      FirebaseUserProperties firebaseUserProperties, RemoteConfigManager remoteConfigManager,
      CoroutineScope applicationCoroutineScope, CoroutineDispatcher ioDispatcher) {
    return new SyncUserFeatureTagsUseCase(appConfig, syncedUserFeatureTagsRepository, firebaseUserProperties, remoteConfigManager, applicationCoroutineScope, ioDispatcher);
  }
}
