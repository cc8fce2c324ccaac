/*
 * Dependency-free Logger factory: get() delegates to LoggerModule.INSTANCE and fails on null.
 * create() always returns one lazily created shared instance.
 */
package com.drasatra.tpandroid.hilt;

import com.drasatra.mobile.core.logger.Logger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoggerModule_ProvidesLoggerFactory implements Factory<Logger> {
  @Override
  public Logger get() {
    return providesLogger();
  }

  public static LoggerModule_ProvidesLoggerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Logger providesLogger() {
    // A null Logger from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(LoggerModule.INSTANCE.providesLogger());
  }

  private static final class InstanceHolder {
    static final LoggerModule_ProvidesLoggerFactory INSTANCE = new LoggerModule_ProvidesLoggerFactory();
  }
}
