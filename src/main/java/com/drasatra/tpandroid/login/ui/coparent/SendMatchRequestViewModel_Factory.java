/*
 * Creates SendMatchRequestViewModel instances from one login service provider. The create method
 * only stores that provider. Each get call resolves it and builds a new view model through
 * newInstance.
 */
package com.drasatra.tpandroid.login.ui.coparent;

import com.drasatra.tpandroid.login.service.LoginService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendMatchRequestViewModel_Factory implements Factory<SendMatchRequestViewModel> {
  private final Provider<LoginService> loginServiceProvider;

  public SendMatchRequestViewModel_Factory(Provider<LoginService> loginServiceProvider) {
    this.loginServiceProvider = loginServiceProvider;
  }

  @Override
  public SendMatchRequestViewModel get() {
    // Resolves the service at call time, so its sharing across view models follows the provider's
    // scope.
    return newInstance(loginServiceProvider.get());
  }

  public static SendMatchRequestViewModel_Factory create(
      Provider<LoginService> loginServiceProvider) {
    return new SendMatchRequestViewModel_Factory(loginServiceProvider);
  }

  public static SendMatchRequestViewModel newInstance(LoginService loginService) {
    return new SendMatchRequestViewModel(loginService);
  }
}
