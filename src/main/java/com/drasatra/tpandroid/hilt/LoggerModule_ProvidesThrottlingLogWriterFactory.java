/*
 * Supplies a ThrottlingLogWriter built from a LogThrottleProvider and an application
 * CoroutineScope. get() pulls each value from its provider and hands both to
 * LoggerModule.INSTANCE.providesThrottlingLogWriter. The static method builds the same writer from
 * values the caller already has, with the same non-null check.
 */
package com.drasatra.tpandroid.hilt;

import com.drasatra.mobile.core.logger.LogThrottleProvider;
import com.drasatra.mobile.core.logger.ThrottlingLogWriter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class LoggerModule_ProvidesThrottlingLogWriterFactory implements Factory<ThrottlingLogWriter> {
  private final Provider<LogThrottleProvider> throttleProvider;

  private final Provider<CoroutineScope> applicationScopeProvider;

  private LoggerModule_ProvidesThrottlingLogWriterFactory(
      Provider<LogThrottleProvider> throttleProvider,
      Provider<CoroutineScope> applicationScopeProvider) {
    this.throttleProvider = throttleProvider;
    this.applicationScopeProvider = applicationScopeProvider;
  }

  @Override
  public ThrottlingLogWriter get() {
    // Java evaluates arguments left to right, so the throttle is requested before the scope. If
    // the throttle provider throws, the scope provider is never called.
    return providesThrottlingLogWriter(throttleProvider.get(), applicationScopeProvider.get());
  }

  public static LoggerModule_ProvidesThrottlingLogWriterFactory create(
      Provider<LogThrottleProvider> throttleProvider,
      Provider<CoroutineScope> applicationScopeProvider) {
    // Stores the providers without calling them, so no dependency is resolved until get() runs.
    return new LoggerModule_ProvidesThrottlingLogWriterFactory(throttleProvider, applicationScopeProvider);
  }

  public static ThrottlingLogWriter providesThrottlingLogWriter(LogThrottleProvider throttle,
      CoroutineScope applicationScope) {
    // The module's result is checked for null, and a null result throws a NullPointerException
    // instead of yielding a missing writer.
    return Preconditions.checkNotNullFromProvides(LoggerModule.INSTANCE.providesThrottlingLogWriter(throttle, applicationScope));
  }
}
