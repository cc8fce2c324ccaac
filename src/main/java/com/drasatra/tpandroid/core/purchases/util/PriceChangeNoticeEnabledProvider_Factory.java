/*
 * Creates PriceChangeNoticeEnabledProvider from a RemoteConfigRepository that is obtained lazily
 * through a Dagger provider. create builds the factory around that provider. get resolves the
 * repository and delegates to newInstance, which is a plain constructor call.
 */
package com.drasatra.tpandroid.core.purchases.util;

import com.drasatra.tpandroid.utilities.remoteconfig.repository.RemoteConfigRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PriceChangeNoticeEnabledProvider_Factory implements Factory<PriceChangeNoticeEnabledProvider> {
  private final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  private PriceChangeNoticeEnabledProvider_Factory(
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
  }

  @Override
  public PriceChangeNoticeEnabledProvider get() {
    // Each get builds a separate PriceChangeNoticeEnabledProvider, and no result is cached in this
    // factory.
    return newInstance(remoteConfigRepositoryProvider.get());
  }

  public static PriceChangeNoticeEnabledProvider_Factory create(
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
    return new PriceChangeNoticeEnabledProvider_Factory(remoteConfigRepositoryProvider);
  }

  public static PriceChangeNoticeEnabledProvider newInstance(
      RemoteConfigRepository remoteConfigRepository) {
    return new PriceChangeNoticeEnabledProvider(remoteConfigRepository);
  }
}
