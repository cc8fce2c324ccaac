/*
 * Supplies the OAuthConfig binding, which takes no inputs, by calling provideOAuthConfig on the
 * SharedCalendarConnectProvidesModule singleton and rejecting null results.
 */
package com.drasatra.tpandroid.settings.calendarconnect.hilt;

import com.drasatra.tpandroid.settings.calendarconnect.domain.entity.OAuthConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SharedCalendarConnectProvidesModule_ProvideOAuthConfigFactory implements Factory<OAuthConfig> {
  @Override
  public OAuthConfig get() {
    return provideOAuthConfig();
  }

  public static SharedCalendarConnectProvidesModule_ProvideOAuthConfigFactory create() {
    // The factory has no state, so create always returns the one shared instance held by
    // InstanceHolder.
    return InstanceHolder.INSTANCE;
  }

  public static OAuthConfig provideOAuthConfig() {
    return Preconditions.checkNotNullFromProvides(SharedCalendarConnectProvidesModule.INSTANCE.provideOAuthConfig());
  }

  private static final class InstanceHolder {
    static final SharedCalendarConnectProvidesModule_ProvideOAuthConfigFactory INSTANCE = new SharedCalendarConnectProvidesModule_ProvideOAuthConfigFactory();
  }
}
