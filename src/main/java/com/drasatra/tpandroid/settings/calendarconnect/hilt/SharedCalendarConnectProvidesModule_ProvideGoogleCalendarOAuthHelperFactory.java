/*
 * Produces the GoogleCalendarOAuthHelper binding by delegating to provideGoogleCalendarOAuthHelper
 * on the SharedCalendarConnectProvidesModule singleton. get resolves an OAuthConfig from the
 * stored provider and passes it to the static provideGoogleCalendarOAuthHelper. The helper is
 * therefore always built from whatever config that provider yields.
 */
package com.drasatra.tpandroid.settings.calendarconnect.hilt;

import com.drasatra.tpandroid.settings.calendarconnect.data.GoogleCalendarOAuthHelper;
import com.drasatra.tpandroid.settings.calendarconnect.domain.entity.OAuthConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SharedCalendarConnectProvidesModule_ProvideGoogleCalendarOAuthHelperFactory implements Factory<GoogleCalendarOAuthHelper> {
  private final Provider<OAuthConfig> oAuthConfigProvider;

  private SharedCalendarConnectProvidesModule_ProvideGoogleCalendarOAuthHelperFactory(
      Provider<OAuthConfig> oAuthConfigProvider) {
    this.oAuthConfigProvider = oAuthConfigProvider;
  }

  @Override
  public GoogleCalendarOAuthHelper get() {
    return provideGoogleCalendarOAuthHelper(oAuthConfigProvider.get());
  }

  public static SharedCalendarConnectProvidesModule_ProvideGoogleCalendarOAuthHelperFactory create(
      Provider<OAuthConfig> oAuthConfigProvider) {
    return new SharedCalendarConnectProvidesModule_ProvideGoogleCalendarOAuthHelperFactory(oAuthConfigProvider);
  }

  public static GoogleCalendarOAuthHelper provideGoogleCalendarOAuthHelper(OAuthConfig config) {
    // checkNotNullFromProvides throws if the module method returns null. A null helper therefore
    // fails here rather than later inside ProvideClientIdUseCase or other consumers.
    return Preconditions.checkNotNullFromProvides(SharedCalendarConnectProvidesModule.INSTANCE.provideGoogleCalendarOAuthHelper(config));
  }
}
