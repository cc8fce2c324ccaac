/*
 * Supplies SentimentScanResponseMapper to Dagger from a ResourcesProvider: create() wraps the
 * provider, and get() resolves it and calls newInstance, which constructs the mapper.
 */
package com.drasatra.tpandroid.core.messaging.mapper;

import com.drasatra.tpandroid.utilities.context.resource.ResourcesProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SentimentScanResponseMapper_Factory implements Factory<SentimentScanResponseMapper> {
  private final Provider<ResourcesProvider> resourcesProvider;

  /**
   * Private so that callers go through create(); the provider is stored unresolved until get()
   * runs.
   */
  private SentimentScanResponseMapper_Factory(Provider<ResourcesProvider> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public SentimentScanResponseMapper get() {
    // Returns a new mapper on each call.
    return newInstance(resourcesProvider.get());
  }

  public static SentimentScanResponseMapper_Factory create(
      Provider<ResourcesProvider> resourcesProvider) {
    return new SentimentScanResponseMapper_Factory(resourcesProvider);
  }

  public static SentimentScanResponseMapper newInstance(ResourcesProvider resourcesProvider) {
    return new SentimentScanResponseMapper(resourcesProvider);
  }
}
