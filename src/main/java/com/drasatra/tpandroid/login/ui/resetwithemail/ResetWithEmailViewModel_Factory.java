/*
 * Builds ResetWithEmailViewModel instances for Dagger from six providers: a login service,
 * resources, a Zendesk provider, build config values and two coroutine dispatchers. get draws one
 * value from each provider and forwards them to newInstance, which calls the constructor with the
 * same argument order. create only wraps the providers in a new factory.
 */
package com.drasatra.tpandroid.login.ui.resetwithemail;

import com.drasatra.tpandroid.login.service.LoginService;
import com.drasatra.tpandroid.login.utils.LoginBuildConfigProvider;
import com.drasatra.tpandroid.utilities.context.resource.ResourcesProvider;
import com.drasatra.tpandroid.utilities.zendesk.ZendeskProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ResetWithEmailViewModel_Factory implements Factory<ResetWithEmailViewModel> {
  private final Provider<LoginService> loginServiceProvider;

  private final Provider<ResourcesProvider> resourcesProvider;

  private final Provider<ZendeskProvider> zendeskProvider;

  private final Provider<LoginBuildConfigProvider> buildConfigValueProvider;

  /**
   * Both dispatcher providers share the type CoroutineDispatcher, so only their position tells
   * them apart; swapping them at a call site would still compile but would hand the view model the
   * other dispatcher.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<CoroutineDispatcher> mainDispatcherProvider;

  public ResetWithEmailViewModel_Factory(Provider<LoginService> loginServiceProvider,
      Provider<ResourcesProvider> resourcesProvider, Provider<ZendeskProvider> zendeskProvider,
      Provider<LoginBuildConfigProvider> buildConfigValueProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider) {
    this.loginServiceProvider = loginServiceProvider;
    this.resourcesProvider = resourcesProvider;
    this.zendeskProvider = zendeskProvider;
    this.buildConfigValueProvider = buildConfigValueProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.mainDispatcherProvider = mainDispatcherProvider;
  }

  @Override
  public ResetWithEmailViewModel get() {
    // The providers are read in field order on every call, so each new view model gets freshly
    // requested dependencies, with the I/O dispatcher fifth and the main dispatcher sixth.
    return newInstance(loginServiceProvider.get(), resourcesProvider.get(), zendeskProvider.get(), buildConfigValueProvider.get(), ioDispatcherProvider.get(), mainDispatcherProvider.get());
  }

  public static ResetWithEmailViewModel_Factory create(
      Provider<LoginService> loginServiceProvider,
      Provider<ResourcesProvider> resourcesProvider, Provider<ZendeskProvider> zendeskProvider,
      Provider<LoginBuildConfigProvider> buildConfigValueProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider) {
    return new ResetWithEmailViewModel_Factory(loginServiceProvider, resourcesProvider, zendeskProvider, buildConfigValueProvider, ioDispatcherProvider, mainDispatcherProvider);
  }

  public static ResetWithEmailViewModel newInstance(LoginService loginService,
      ResourcesProvider resourcesProvider, ZendeskProvider zendeskProvider,
      LoginBuildConfigProvider buildConfigValueProvider, CoroutineDispatcher ioDispatcher,
      CoroutineDispatcher mainDispatcher) {
    return new ResetWithEmailViewModel(loginService, resourcesProvider, zendeskProvider, buildConfigValueProvider, ioDispatcher, mainDispatcher);
  }
}
