/*
 * Supplies SettingsDataOutcomeMapper objects from two providers, one for a SettingsResponseMapper
 * and one for a ResourcesProvider. create captures the providers, and get resolves both on every
 * call and passes them in that order to newInstance, which invokes the constructor.
 */
package com.drasatra.tpandroid.settings.repository;

import com.drasatra.tpandroid.settings.network.response.SettingsResponseMapper;
import com.drasatra.tpandroid.utilities.context.resource.ResourcesProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SettingsDataOutcomeMapper_Factory implements Factory<SettingsDataOutcomeMapper> {
  private final Provider<SettingsResponseMapper> responseMapperProvider;

  private final Provider<ResourcesProvider> resourcesProvider;

  private SettingsDataOutcomeMapper_Factory(Provider<SettingsResponseMapper> responseMapperProvider,
      Provider<ResourcesProvider> resourcesProvider) {
    this.responseMapperProvider = responseMapperProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public SettingsDataOutcomeMapper get() {
    // Both providers are asked again on each call, so whether separate mappers share their
    // dependencies rests on what those providers return.
    return newInstance(responseMapperProvider.get(), resourcesProvider.get());
  }

  public static SettingsDataOutcomeMapper_Factory create(
      Provider<SettingsResponseMapper> responseMapperProvider,
      Provider<ResourcesProvider> resourcesProvider) {
    return new SettingsDataOutcomeMapper_Factory(responseMapperProvider, resourcesProvider);
  }

  public static SettingsDataOutcomeMapper newInstance(SettingsResponseMapper responseMapper,
      ResourcesProvider resourcesProvider) {
    return new SettingsDataOutcomeMapper(responseMapper, resourcesProvider);
  }
}
