/*
 * Dagger factory that supplies an AppReflex built from a PerformanceMonitoringRepository and a
 * RemoteConfigRepository. create captures both providers without resolving them. get resolves them
 * on each call and passes the results to bindPerformanceMonitoringDataReflex. That static method
 * delegates to the PerformanceModule singleton and null-checks what it returns. The static method
 * is also the entry point when both dependencies are already in hand.
 */
package com.drasatra.tpandroid.utilities.performancemonitor.hilt;

import com.drasatra.tpandroid.utilities.arch.reflex.AppReflex;
import com.drasatra.tpandroid.utilities.performancemonitor.internal.data.PerformanceMonitoringRepository;
import com.drasatra.tpandroid.utilities.remoteconfig.repository.RemoteConfigRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PerformanceModule_BindPerformanceMonitoringDataReflexFactory implements Factory<AppReflex> {
  private final Provider<PerformanceMonitoringRepository> performanceMonitoringRepositoryProvider;

  private final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  private PerformanceModule_BindPerformanceMonitoringDataReflexFactory(
      Provider<PerformanceMonitoringRepository> performanceMonitoringRepositoryProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
    this.performanceMonitoringRepositoryProvider = performanceMonitoringRepositoryProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
  }

  @Override
  public AppReflex get() {
    // The repository is resolved before remote config, matching the module method's parameter
    // order; both providers are queried anew on every get.
    return bindPerformanceMonitoringDataReflex(performanceMonitoringRepositoryProvider.get(), remoteConfigRepositoryProvider.get());
  }

  public static PerformanceModule_BindPerformanceMonitoringDataReflexFactory create(
      Provider<PerformanceMonitoringRepository> performanceMonitoringRepositoryProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
    return new PerformanceModule_BindPerformanceMonitoringDataReflexFactory(performanceMonitoringRepositoryProvider, remoteConfigRepositoryProvider);
  }

  public static AppReflex bindPerformanceMonitoringDataReflex(
      PerformanceMonitoringRepository performanceMonitoringRepository,
      RemoteConfigRepository remoteConfigRepository) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so the
    // failure surfaces here and not at a later use of the reflex.
    return Preconditions.checkNotNullFromProvides(PerformanceModule.INSTANCE.bindPerformanceMonitoringDataReflex(performanceMonitoringRepository, remoteConfigRepository));
  }
}
