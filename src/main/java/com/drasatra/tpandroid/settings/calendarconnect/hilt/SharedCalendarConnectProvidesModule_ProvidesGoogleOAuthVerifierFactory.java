/*
 * Provides the OAuthRedirectUriVerifier binding from an OAuthConfig, in the same way the OAuth
 * helper factory does. get resolves the config provider and passes the result to the static
 * providesGoogleOAuthVerifier, which calls the matching method on the
 * SharedCalendarConnectProvidesModule singleton.
 */
package com.drasatra.tpandroid.settings.calendarconnect.hilt;

import com.drasatra.tpandroid.settings.calendarconnect.domain.OAuthRedirectUriVerifier;
import com.drasatra.tpandroid.settings.calendarconnect.domain.entity.OAuthConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SharedCalendarConnectProvidesModule_ProvidesGoogleOAuthVerifierFactory implements Factory<OAuthRedirectUriVerifier> {
  private final Provider<OAuthConfig> oAuthConfigProvider;

  private SharedCalendarConnectProvidesModule_ProvidesGoogleOAuthVerifierFactory(
      Provider<OAuthConfig> oAuthConfigProvider) {
    this.oAuthConfigProvider = oAuthConfigProvider;
  }

  @Override
  public OAuthRedirectUriVerifier get() {
    // The config is resolved on each call, and nothing here caches the verifier.
    return providesGoogleOAuthVerifier(oAuthConfigProvider.get());
  }

  public static SharedCalendarConnectProvidesModule_ProvidesGoogleOAuthVerifierFactory create(
      Provider<OAuthConfig> oAuthConfigProvider) {
    return new SharedCalendarConnectProvidesModule_ProvidesGoogleOAuthVerifierFactory(oAuthConfigProvider);
  }

  public static OAuthRedirectUriVerifier providesGoogleOAuthVerifier(OAuthConfig config) {
    // A null from the module method raises an exception here instead of being injected.
    return Preconditions.checkNotNullFromProvides(SharedCalendarConnectProvidesModule.INSTANCE.providesGoogleOAuthVerifier(config));
  }
}
