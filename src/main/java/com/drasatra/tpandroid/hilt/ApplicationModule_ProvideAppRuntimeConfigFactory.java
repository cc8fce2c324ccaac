/*
 * Factory that builds an AppRuntimeConfig from an AppConfig. Each get() pulls the AppConfig from
 * the stored provider, passes it to ApplicationModule.INSTANCE.provideAppRuntimeConfig and rejects
 * a null result. Because it has a dependency, create() returns a new factory each time instead of
 * a shared singleton.
 */
package com.drasatra.tpandroid.hilt;

import com.drasatra.mobile.core.config.AppConfig;
import com.drasatra.mobile.core.config.AppRuntimeConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ApplicationModule_ProvideAppRuntimeConfigFactory implements Factory<AppRuntimeConfig> {
  private final Provider<AppConfig> appConfigProvider;

  private ApplicationModule_ProvideAppRuntimeConfigFactory(Provider<AppConfig> appConfigProvider) {
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public AppRuntimeConfig get() {
    // The AppConfig is fetched again on every call, so the runtime config always reflects whatever
    // the provider currently supplies.
    return provideAppRuntimeConfig(appConfigProvider.get());
  }

  public static ApplicationModule_ProvideAppRuntimeConfigFactory create(
      Provider<AppConfig> appConfigProvider) {
    return new ApplicationModule_ProvideAppRuntimeConfigFactory(appConfigProvider);
  }

  public static AppRuntimeConfig provideAppRuntimeConfig(AppConfig appConfig) {
    // Throws a NullPointerException if the module returns null for the given config.
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideAppRuntimeConfig(appConfig));
  }
}
