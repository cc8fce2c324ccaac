/*
 * Supplies ServiceProvider objects to Dagger: the Context provider is stored at creation and
 * queried only when get() runs, and then newInstance builds a new ServiceProvider around that
 * Context.
 */
package com.drasatra.tpandroid.utilities.context.service;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServiceProvider_Factory implements Factory<ServiceProvider> {
  private final Provider<Context> contextProvider;

  public ServiceProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ServiceProvider get() {
    return newInstance(contextProvider.get());
  }

  public static ServiceProvider_Factory create(Provider<Context> contextProvider) {
    return new ServiceProvider_Factory(contextProvider);
  }

  /**
   * Usable without the provider when a Context is already available.
   */
  public static ServiceProvider newInstance(Context context) {
    return new ServiceProvider(context);
  }
}
