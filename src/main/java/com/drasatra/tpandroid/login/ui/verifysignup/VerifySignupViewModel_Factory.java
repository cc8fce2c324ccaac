/*
 * Builds VerifySignupViewModel instances through Dagger's Factory interface from providers of
 * LoginService, TrackingService and Logger. The constructor and create store the three providers.
 * Each get() pulls one value from every provider and hands them to newInstance, which calls the
 * ViewModel constructor. newInstance also works on its own when the dependencies are already
 * resolved.
 */
package com.drasatra.tpandroid.login.ui.verifysignup;

import com.drasatra.tpandroid.core.tracking.service.TrackingService;
import com.drasatra.tpandroid.login.service.LoginService;
import com.drasatra.tpandroid.utilities.logwrapper.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class VerifySignupViewModel_Factory implements Factory<VerifySignupViewModel> {
  // Providers are kept rather than values, so dependencies are resolved at each get() and not when
  // the factory is built.
  private final Provider<LoginService> loginServiceProvider;

  private final Provider<TrackingService> trackingServiceProvider;

  private final Provider<Logger> loggerProvider;

  public VerifySignupViewModel_Factory(Provider<LoginService> loginServiceProvider,
      Provider<TrackingService> trackingServiceProvider, Provider<Logger> loggerProvider) {
    this.loginServiceProvider = loginServiceProvider;
    this.trackingServiceProvider = trackingServiceProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public VerifySignupViewModel get() {
    // Nothing is cached, so each call makes a new ViewModel. A provider that throws stops
    // construction before the constructor runs.
    return newInstance(loginServiceProvider.get(), trackingServiceProvider.get(), loggerProvider.get());
  }

  public static VerifySignupViewModel_Factory create(
      Provider<LoginService> loginServiceProvider,
      Provider<TrackingService> trackingServiceProvider, Provider<Logger> loggerProvider) {
    return new VerifySignupViewModel_Factory(loginServiceProvider, trackingServiceProvider, loggerProvider);
  }

  // The parameter order must match the VerifySignupViewModel constructor, since the values are
  // passed straight through.
  public static VerifySignupViewModel newInstance(LoginService loginService,
      TrackingService trackingService, Logger logger) {
    return new VerifySignupViewModel(loginService, trackingService, logger);
  }
}
