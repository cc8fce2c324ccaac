/*
 * Supplies a LogThrottleProvider to the Dagger graph. get() takes a RemoteConfigManager from its
 * provider and passes it to LoggerModule.INSTANCE.providesThrottlingLogProvider, which must not
 * return null. Nothing is cached here, so every get() fetches the manager again and calls the
 * module again.
 */
package com.drasatra.tpandroid.hilt;

import com.drasatra.mobile.core.logger.LogThrottleProvider;
import com.drasatra.tpandroid.utilities.remoteconfig.manager.RemoteConfigManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class LoggerModule_ProvidesThrottlingLogProviderFactory implements Factory<LogThrottleProvider> {
  private final Provider<RemoteConfigManager> remoteConfigManagerProvider;

  private LoggerModule_ProvidesThrottlingLogProviderFactory(
      Provider<RemoteConfigManager> remoteConfigManagerProvider) {
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
  }

  @Override
  public LogThrottleProvider get() {
    // Whether repeated calls share one instance depends on how the provider and the module are
    // bound, not on this method.
    return providesThrottlingLogProvider(remoteConfigManagerProvider.get());
  }

  public static LoggerModule_ProvidesThrottlingLogProviderFactory create(
      Provider<RemoteConfigManager> remoteConfigManagerProvider) {
    return new LoggerModule_ProvidesThrottlingLogProviderFactory(remoteConfigManagerProvider);
  }

  public static LogThrottleProvider providesThrottlingLogProvider(
      RemoteConfigManager remoteConfigManager) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a null
    // throttle provider never reaches consumers.
    return Preconditions.checkNotNullFromProvides(LoggerModule.INSTANCE.providesThrottlingLogProvider(remoteConfigManager));
  }
}
