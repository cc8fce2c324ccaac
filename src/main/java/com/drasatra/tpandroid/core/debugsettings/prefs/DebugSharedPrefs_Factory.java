/*
 * Supplies DebugSharedPrefs to Dagger: create() stores providers for the application Context and
 * AppConfig, and every get() pulls a value from each and passes them to newInstance, which runs
 * the constructor.
 */
package com.drasatra.tpandroid.core.debugsettings.prefs;

import android.content.Context;

import com.drasatra.mobile.core.config.AppConfig;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DebugSharedPrefs_Factory implements Factory<DebugSharedPrefs> {
  private final Provider<Context> appContextProvider;

  private final Provider<AppConfig> appConfigProvider;

  private DebugSharedPrefs_Factory(Provider<Context> appContextProvider,
      Provider<AppConfig> appConfigProvider) {
    this.appContextProvider = appContextProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public DebugSharedPrefs get() {
    // Dependencies are resolved at each call, not when the factory is created, so each get()
    // yields a new DebugSharedPrefs built from whatever the providers return at that moment.
    return newInstance(appContextProvider.get(), appConfigProvider.get());
  }

  public static DebugSharedPrefs_Factory create(Provider<Context> appContextProvider,
      Provider<AppConfig> appConfigProvider) {
    return new DebugSharedPrefs_Factory(appContextProvider, appConfigProvider);
  }

  public static DebugSharedPrefs newInstance(Context appContext, AppConfig appConfig) {
    return new DebugSharedPrefs(appContext, appConfig);
  }
}
