/*
 * Builds SuggestedPaymentsEnabledProvider objects that depend only on a RemoteConfigRepository.
 * create keeps the repository Provider, get reads from it on each call and passes the result to
 * newInstance, and newInstance can be called directly with a repository already in hand.
 */
package com.drasatra.tpandroid.utilities.feature.global.suggestedpayments;

import com.drasatra.tpandroid.utilities.remoteconfig.repository.RemoteConfigRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SuggestedPaymentsEnabledProvider_Factory implements Factory<SuggestedPaymentsEnabledProvider> {
  private final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  private SuggestedPaymentsEnabledProvider_Factory(
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
  }

  @Override
  public SuggestedPaymentsEnabledProvider get() {
    // A new SuggestedPaymentsEnabledProvider is built on every call; whether the instances share a
    // repository depends on how the Provider is scoped.
    return newInstance(remoteConfigRepositoryProvider.get());
  }

  public static SuggestedPaymentsEnabledProvider_Factory create(
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
    return new SuggestedPaymentsEnabledProvider_Factory(remoteConfigRepositoryProvider);
  }

  public static SuggestedPaymentsEnabledProvider newInstance(
      RemoteConfigRepository remoteConfigRepository) {
    return new SuggestedPaymentsEnabledProvider(remoteConfigRepository);
  }
}
