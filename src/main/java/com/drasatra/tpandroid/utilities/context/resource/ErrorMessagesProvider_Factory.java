/*
 * Creates ErrorMessagesProvider objects for Dagger from a ResourcesProvider, not a Context; get()
 * asks the held provider for one on every call and passes it through newInstance, so each call
 * returns a new object.
 */
package com.drasatra.tpandroid.utilities.context.resource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ErrorMessagesProvider_Factory implements Factory<ErrorMessagesProvider> {
  private final Provider<ResourcesProvider> resourcesProvider;

  public ErrorMessagesProvider_Factory(Provider<ResourcesProvider> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public ErrorMessagesProvider get() {
    return newInstance(resourcesProvider.get());
  }

  /**
   * Stores the provider without resolving it.
   */
  public static ErrorMessagesProvider_Factory create(
      Provider<ResourcesProvider> resourcesProvider) {
    return new ErrorMessagesProvider_Factory(resourcesProvider);
  }

  public static ErrorMessagesProvider newInstance(ResourcesProvider resourcesProvider) {
    return new ErrorMessagesProvider(resourcesProvider);
  }
}
