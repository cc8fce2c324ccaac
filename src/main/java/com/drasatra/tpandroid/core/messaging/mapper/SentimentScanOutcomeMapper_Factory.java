/*
 * Supplies SentimentScanOutcomeMapper to Dagger, built from a ResourcesProvider. create() keeps
 * the provider, and get() resolves it and passes it to newInstance, which calls the mapper's
 * constructor.
 */
package com.drasatra.tpandroid.core.messaging.mapper;

import com.drasatra.tpandroid.utilities.context.resource.ResourcesProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SentimentScanOutcomeMapper_Factory implements Factory<SentimentScanOutcomeMapper> {
  private final Provider<ResourcesProvider> resourcesProvider;

  private SentimentScanOutcomeMapper_Factory(Provider<ResourcesProvider> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public SentimentScanOutcomeMapper get() {
    // The provider is resolved on every call, so each mapper gets whatever ResourcesProvider the
    // binding supplies at that moment.
    return newInstance(resourcesProvider.get());
  }

  public static SentimentScanOutcomeMapper_Factory create(
      Provider<ResourcesProvider> resourcesProvider) {
    return new SentimentScanOutcomeMapper_Factory(resourcesProvider);
  }

  public static SentimentScanOutcomeMapper newInstance(ResourcesProvider resourcesProvider) {
    return new SentimentScanOutcomeMapper(resourcesProvider);
  }
}
