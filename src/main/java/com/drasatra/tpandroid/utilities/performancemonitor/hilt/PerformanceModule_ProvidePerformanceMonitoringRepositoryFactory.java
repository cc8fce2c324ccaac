/*
 * Dagger factory that supplies a PerformanceMonitoringRepository from the application Context. get
 * resolves the Context provider and passes it to providePerformanceMonitoringRepository, which
 * forwards to the PerformanceModule singleton.
 */
package com.drasatra.tpandroid.utilities.performancemonitor.hilt;

import android.content.Context;

import com.drasatra.tpandroid.utilities.performancemonitor.internal.data.PerformanceMonitoringRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PerformanceModule_ProvidePerformanceMonitoringRepositoryFactory implements Factory<PerformanceMonitoringRepository> {
  private final Provider<Context> appContextProvider;

  private PerformanceModule_ProvidePerformanceMonitoringRepositoryFactory(
      Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public PerformanceMonitoringRepository get() {
    // The Context is fetched on each call, so the provider's own scoping decides whether the same
    // Context is reused.
    return providePerformanceMonitoringRepository(appContextProvider.get());
  }

  public static PerformanceModule_ProvidePerformanceMonitoringRepositoryFactory create(
      Provider<Context> appContextProvider) {
    return new PerformanceModule_ProvidePerformanceMonitoringRepositoryFactory(appContextProvider);
  }

  public static PerformanceMonitoringRepository providePerformanceMonitoringRepository(
      Context appContext) {
    // A null return from the module method throws NullPointerException here, so injected code
    // never receives a null repository.
    return Preconditions.checkNotNullFromProvides(PerformanceModule.INSTANCE.providePerformanceMonitoringRepository(appContext));
  }
}
