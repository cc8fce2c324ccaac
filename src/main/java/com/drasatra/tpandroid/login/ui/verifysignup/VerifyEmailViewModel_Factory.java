/*
 * Builds VerifyEmailViewModel instances through Dagger's Factory interface from a LoginService
 * provider and a Logger provider. The constructor and create keep both providers. Each get()
 * resolves one value from each provider and passes them to newInstance, which calls the ViewModel
 * constructor, so every call yields a new ViewModel.
 */
package com.drasatra.tpandroid.login.ui.verifysignup;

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
public final class VerifyEmailViewModel_Factory implements Factory<VerifyEmailViewModel> {
  private final Provider<LoginService> loginServiceProvider;

  private final Provider<Logger> loggerProvider;

  public VerifyEmailViewModel_Factory(Provider<LoginService> loginServiceProvider,
      Provider<Logger> loggerProvider) {
    this.loginServiceProvider = loginServiceProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public VerifyEmailViewModel get() {
    // The providers are queried on each call. Whether the same service and logger come back each
    // time depends on how they are scoped elsewhere.
    return newInstance(loginServiceProvider.get(), loggerProvider.get());
  }

  public static VerifyEmailViewModel_Factory create(Provider<LoginService> loginServiceProvider,
      Provider<Logger> loggerProvider) {
    return new VerifyEmailViewModel_Factory(loginServiceProvider, loggerProvider);
  }

  public static VerifyEmailViewModel newInstance(LoginService loginService, Logger logger) {
    return new VerifyEmailViewModel(loginService, logger);
  }
}
