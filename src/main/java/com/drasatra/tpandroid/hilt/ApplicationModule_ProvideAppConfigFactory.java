/*
 * Dependency-free factory for AppConfig that delegates to ApplicationModule.INSTANCE and
 * null-checks the result. A single shared instance serves all callers.
 */
package com.drasatra.tpandroid.hilt;

import com.drasatra.mobile.core.config.AppConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideAppConfigFactory implements Factory<AppConfig> {
  @Override
  public AppConfig get() {
    return provideAppConfig();
  }

  public static ApplicationModule_ProvideAppConfigFactory create() {
    // InstanceHolder is initialized on first use by the JVM class-loading rules, giving one lazily
    // created, thread-safe instance.
    return InstanceHolder.INSTANCE;
  }

  public static AppConfig provideAppConfig() {
    // Throws a NullPointerException if the module yields null.
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideAppConfig());
  }

  private static final class InstanceHolder {
    static final ApplicationModule_ProvideAppConfigFactory INSTANCE = new ApplicationModule_ProvideAppConfigFactory();
  }
}
