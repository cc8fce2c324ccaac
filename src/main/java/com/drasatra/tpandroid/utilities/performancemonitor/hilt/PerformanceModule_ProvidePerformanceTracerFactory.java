/*
 * Dagger factory that supplies a PerformanceTracer built from five dependencies: a Context, the
 * performance monitoring repository, build configuration, a main looper check and a Logger. create
 * only stores the providers. get resolves all five on every call and passes them, in constructor
 * order, to providePerformanceTracer. That static method forwards to the PerformanceModule
 * singleton and rejects a null result.
 */
package com.drasatra.tpandroid.utilities.performancemonitor.hilt;

import android.content.Context;

import com.drasatra.mobile.core.logger.Logger;
import com.drasatra.tpandroid.utilities.MainLooperCheck;
import com.drasatra.tpandroid.utilities.buildconfig.UtilBuildConfigProvider;
import com.drasatra.tpandroid.utilities.performancemonitor.PerformanceTracer;
import com.drasatra.tpandroid.utilities.performancemonitor.internal.data.PerformanceMonitoringRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PerformanceModule_ProvidePerformanceTracerFactory implements Factory<PerformanceTracer> {
  private final Provider<Context> contextProvider;

  private final Provider<PerformanceMonitoringRepository> performanceMonitoringRepositoryProvider;

  /**
   * This field wraps a Provider of UtilBuildConfigProvider; in providePerformanceTracer the
   * parameter of the same name holds the resolved value instead.
   */
  private final Provider<UtilBuildConfigProvider> utilBuildConfigProvider;

  private final Provider<MainLooperCheck> mainLooperCheckProvider;

  private final Provider<Logger> loggerProvider;

  private PerformanceModule_ProvidePerformanceTracerFactory(Provider<Context> contextProvider,
      Provider<PerformanceMonitoringRepository> performanceMonitoringRepositoryProvider,
      Provider<UtilBuildConfigProvider> utilBuildConfigProvider,
      Provider<MainLooperCheck> mainLooperCheckProvider, Provider<Logger> loggerProvider) {
    this.contextProvider = contextProvider;
    this.performanceMonitoringRepositoryProvider = performanceMonitoringRepositoryProvider;
    this.utilBuildConfigProvider = utilBuildConfigProvider;
    this.mainLooperCheckProvider = mainLooperCheckProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public PerformanceTracer get() {
    // The providers are resolved left to right in the order the module method declares its
    // parameters; swapping any of them changes which value fills which argument.
    return providePerformanceTracer(contextProvider.get(), performanceMonitoringRepositoryProvider.get(), utilBuildConfigProvider.get(), mainLooperCheckProvider.get(), loggerProvider.get());
  }

  public static PerformanceModule_ProvidePerformanceTracerFactory create(
      Provider<Context> contextProvider,
      Provider<PerformanceMonitoringRepository> performanceMonitoringRepositoryProvider,
      Provider<UtilBuildConfigProvider> utilBuildConfigProvider,
      Provider<MainLooperCheck> mainLooperCheckProvider, Provider<Logger> loggerProvider) {
    return new PerformanceModule_ProvidePerformanceTracerFactory(contextProvider, performanceMonitoringRepositoryProvider, utilBuildConfigProvider, mainLooperCheckProvider, loggerProvider);
  }

  public static PerformanceTracer providePerformanceTracer(Context context,
      PerformanceMonitoringRepository performanceMonitoringRepository,
      UtilBuildConfigProvider utilBuildConfigProvider, MainLooperCheck mainLooperCheck,
      Logger logger) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // tracer obtained through this factory is never null.
    return Preconditions.checkNotNullFromProvides(PerformanceModule.INSTANCE.providePerformanceTracer(context, performanceMonitoringRepository, utilBuildConfigProvider, mainLooperCheck, logger));
  }
}
