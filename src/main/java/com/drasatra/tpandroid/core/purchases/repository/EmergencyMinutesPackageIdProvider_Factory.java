/*
 * Builds EmergencyMinutesPackageIdProvider objects for Dagger from a single RemoteConfigRepository
 * dependency. The factory holds a provider rather than a repository, so the repository is only
 * resolved when get runs. create wraps a provider in a new factory, and get passes the resolved
 * value to newInstance, which calls the constructor directly.
 */
package com.drasatra.tpandroid.core.purchases.repository;

import com.drasatra.tpandroid.utilities.remoteconfig.repository.RemoteConfigRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EmergencyMinutesPackageIdProvider_Factory implements Factory<EmergencyMinutesPackageIdProvider> {
  private final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  private EmergencyMinutesPackageIdProvider_Factory(
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
  }

  @Override
  public EmergencyMinutesPackageIdProvider get() {
    // Every call resolves the provider again and builds a new object, so any reuse depends on how
    // that provider is scoped.
    return newInstance(remoteConfigRepositoryProvider.get());
  }

  public static EmergencyMinutesPackageIdProvider_Factory create(
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
    return new EmergencyMinutesPackageIdProvider_Factory(remoteConfigRepositoryProvider);
  }

  public static EmergencyMinutesPackageIdProvider newInstance(
      RemoteConfigRepository remoteConfigRepository) {
    return new EmergencyMinutesPackageIdProvider(remoteConfigRepository);
  }
}
