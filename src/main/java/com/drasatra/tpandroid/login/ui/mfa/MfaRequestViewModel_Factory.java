/*
 * Builds MfaRequestViewModel instances for Dagger: get pulls a LoginService and a
 * ResourcesProvider from the two stored providers and passes them, in that order, through
 * newInstance to the constructor. create wraps the providers in a new factory, and newInstance
 * lets a caller build the view model from values it already holds.
 */
package com.drasatra.tpandroid.login.ui.mfa;

import com.drasatra.tpandroid.login.service.LoginService;
import com.drasatra.tpandroid.utilities.context.resource.ResourcesProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MfaRequestViewModel_Factory implements Factory<MfaRequestViewModel> {
  private final Provider<LoginService> loginServiceProvider;

  private final Provider<ResourcesProvider> resourcesProvider;

  public MfaRequestViewModel_Factory(Provider<LoginService> loginServiceProvider,
      Provider<ResourcesProvider> resourcesProvider) {
    this.loginServiceProvider = loginServiceProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public MfaRequestViewModel get() {
    // Each call constructs a new view model and requests fresh values from both providers.
    return newInstance(loginServiceProvider.get(), resourcesProvider.get());
  }

  public static MfaRequestViewModel_Factory create(Provider<LoginService> loginServiceProvider,
      Provider<ResourcesProvider> resourcesProvider) {
    return new MfaRequestViewModel_Factory(loginServiceProvider, resourcesProvider);
  }

  public static MfaRequestViewModel newInstance(LoginService loginService,
      ResourcesProvider resourcesProvider) {
    return new MfaRequestViewModel(loginService, resourcesProvider);
  }
}
