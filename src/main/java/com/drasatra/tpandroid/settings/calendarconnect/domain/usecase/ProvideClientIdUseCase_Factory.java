/*
 * Supplies ProvideClientIdUseCase objects to Dagger by combining a UtilBuildConfigProvider with a
 * GoogleCalendarOAuthHelper. The factory keeps the two providers given to create. On each get it
 * resolves both and hands them to newInstance, which runs the use case constructor with the
 * build-config provider first and the OAuth helper second.
 */
package com.drasatra.tpandroid.settings.calendarconnect.domain.usecase;

import com.drasatra.tpandroid.settings.calendarconnect.data.GoogleCalendarOAuthHelper;
import com.drasatra.tpandroid.utilities.buildconfig.UtilBuildConfigProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ProvideClientIdUseCase_Factory implements Factory<ProvideClientIdUseCase> {
  private final Provider<UtilBuildConfigProvider> buildConfigProvider;

  private final Provider<GoogleCalendarOAuthHelper> googleCalendarOAuthHelperProvider;

  private ProvideClientIdUseCase_Factory(Provider<UtilBuildConfigProvider> buildConfigProvider,
      Provider<GoogleCalendarOAuthHelper> googleCalendarOAuthHelperProvider) {
    this.buildConfigProvider = buildConfigProvider;
    this.googleCalendarOAuthHelperProvider = googleCalendarOAuthHelperProvider;
  }

  @Override
  public ProvideClientIdUseCase get() {
    // Nothing is cached here: each call resolves both providers again and builds a new use case
    // object.
    return newInstance(buildConfigProvider.get(), googleCalendarOAuthHelperProvider.get());
  }

  public static ProvideClientIdUseCase_Factory create(
      Provider<UtilBuildConfigProvider> buildConfigProvider,
      Provider<GoogleCalendarOAuthHelper> googleCalendarOAuthHelperProvider) {
    return new ProvideClientIdUseCase_Factory(buildConfigProvider, googleCalendarOAuthHelperProvider);
  }

  public static ProvideClientIdUseCase newInstance(UtilBuildConfigProvider buildConfigProvider,
      GoogleCalendarOAuthHelper googleCalendarOAuthHelper) {
    return new ProvideClientIdUseCase(buildConfigProvider, googleCalendarOAuthHelper);
  }
}
