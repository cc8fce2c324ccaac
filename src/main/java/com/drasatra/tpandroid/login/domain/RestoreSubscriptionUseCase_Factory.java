/*
 * Builds RestoreSubscriptionUseCase objects for Dagger. create wraps a PurchasingService provider
 * and a LoginService provider, and each get pulls one value from each and hands both to
 * newInstance, which calls the constructor.
 */
package com.drasatra.tpandroid.login.domain;

import com.drasatra.tpandroid.core.purchases.PurchasingService;
import com.drasatra.tpandroid.login.service.LoginService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RestoreSubscriptionUseCase_Factory implements Factory<RestoreSubscriptionUseCase> {
  private final Provider<PurchasingService> purchasingServiceProvider;

  private final Provider<LoginService> loginServiceProvider;

  /**
   * Private, so instances come only from create; the providers are stored and not called until
   * get.
   */
  private RestoreSubscriptionUseCase_Factory(Provider<PurchasingService> purchasingServiceProvider,
      Provider<LoginService> loginServiceProvider) {
    this.purchasingServiceProvider = purchasingServiceProvider;
    this.loginServiceProvider = loginServiceProvider;
  }

  @Override
  public RestoreSubscriptionUseCase get() {
    // Nothing is cached here, so every get builds a new use case from whatever the providers
    // return at that moment.
    return newInstance(purchasingServiceProvider.get(), loginServiceProvider.get());
  }

  public static RestoreSubscriptionUseCase_Factory create(
      Provider<PurchasingService> purchasingServiceProvider,
      Provider<LoginService> loginServiceProvider) {
    return new RestoreSubscriptionUseCase_Factory(purchasingServiceProvider, loginServiceProvider);
  }

  /**
   * Static, so a caller already holding both services can build the use case without any
   * providers.
   */
  public static RestoreSubscriptionUseCase newInstance(PurchasingService purchasingService,
      LoginService loginService) {
    return new RestoreSubscriptionUseCase(purchasingService, loginService);
  }
}
