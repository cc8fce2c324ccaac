/*
 * Builds GeneralTermsOfServiceViewModel instances from a LoginService. get() resolves the stored
 * provider and passes the result to the static newInstance, which calls the constructor; create
 * wraps a given provider in a new factory.
 */
package com.drasatra.tpandroid.ui;

import com.drasatra.tpandroid.login.service.LoginService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GeneralTermsOfServiceViewModel_Factory implements Factory<GeneralTermsOfServiceViewModel> {
  private final Provider<LoginService> loginServiceProvider;

  public GeneralTermsOfServiceViewModel_Factory(Provider<LoginService> loginServiceProvider) {
    this.loginServiceProvider = loginServiceProvider;
  }

  @Override
  public GeneralTermsOfServiceViewModel get() {
    // The provider is asked on every get(), and each call yields a separate view model.
    return newInstance(loginServiceProvider.get());
  }

  public static GeneralTermsOfServiceViewModel_Factory create(
      Provider<LoginService> loginServiceProvider) {
    return new GeneralTermsOfServiceViewModel_Factory(loginServiceProvider);
  }

  public static GeneralTermsOfServiceViewModel newInstance(LoginService loginService) {
    return new GeneralTermsOfServiceViewModel(loginService);
  }
}
