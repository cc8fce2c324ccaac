/*
 * Builds BiometricsService instances for Dagger: get() asks the stored Context provider for a
 * Context on every call and hands it to newInstance, so each call yields a new service object.
 */
package com.drasatra.tpandroid.utilities.biometrics;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BiometricsService_Factory implements Factory<BiometricsService> {
  private final Provider<Context> contextProvider;

  public BiometricsService_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BiometricsService get() {
    // Nothing is cached here, so repeated calls construct separate objects.
    return newInstance(contextProvider.get());
  }

  public static BiometricsService_Factory create(Provider<Context> contextProvider) {
    return new BiometricsService_Factory(contextProvider);
  }

  public static BiometricsService newInstance(Context context) {
    return new BiometricsService(context);
  }
}
