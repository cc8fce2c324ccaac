/*
 * Produces ResourcesProvider objects, the type ErrorMessagesProvider_Factory depends on, by
 * fetching a Context from the held provider at each get() and constructing through newInstance.
 */
package com.drasatra.tpandroid.utilities.context.resource;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResourcesProvider_Factory implements Factory<ResourcesProvider> {
  private final Provider<Context> contextProvider;

  public ResourcesProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ResourcesProvider get() {
    // Each call yields a fresh instance, and this class keeps no reference to what it built.
    return newInstance(contextProvider.get());
  }

  public static ResourcesProvider_Factory create(Provider<Context> contextProvider) {
    return new ResourcesProvider_Factory(contextProvider);
  }

  public static ResourcesProvider newInstance(Context context) {
    return new ResourcesProvider(context);
  }
}
