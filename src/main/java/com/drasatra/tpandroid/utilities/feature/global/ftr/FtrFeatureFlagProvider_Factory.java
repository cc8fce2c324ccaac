/*
 * Builds FtrFeatureFlagProvider objects around a RemoteConfigRepository. create stores the
 * repository Provider, and get reads from that Provider on every call. newInstance builds the
 * object from a repository the caller already has, bypassing the Provider.
 */
package com.drasatra.tpandroid.utilities.feature.global.ftr;

import com.drasatra.tpandroid.utilities.remoteconfig.repository.RemoteConfigRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FtrFeatureFlagProvider_Factory implements Factory<FtrFeatureFlagProvider> {
  private final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  private FtrFeatureFlagProvider_Factory(
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
  }

  @Override
  public FtrFeatureFlagProvider get() {
    // A new FtrFeatureFlagProvider is built on every call; whether the instances share a
    // repository depends on how the Provider is scoped.
    return newInstance(remoteConfigRepositoryProvider.get());
  }

  public static FtrFeatureFlagProvider_Factory create(
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
    return new FtrFeatureFlagProvider_Factory(remoteConfigRepositoryProvider);
  }

  public static FtrFeatureFlagProvider newInstance(RemoteConfigRepository remoteConfigRepository) {
    return new FtrFeatureFlagProvider(remoteConfigRepository);
  }
}
