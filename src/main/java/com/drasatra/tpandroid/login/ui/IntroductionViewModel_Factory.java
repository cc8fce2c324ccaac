/*
 * Supplies IntroductionViewModel instances to Dagger from nine Providers held since construction.
 * Each get() draws one value from every provider in field order and hands them to newInstance,
 * which calls the view model constructor. create() is the static way to build the factory, and
 * newInstance lets callers pass dependencies directly. Nothing is cached between calls, so each
 * get() returns a new view model, possibly with new dependencies depending on each provider.
 */
package com.drasatra.tpandroid.login.ui;

import com.drasatra.tpandroid.core.storage.prefs.AppSharedPrefs;
import com.drasatra.tpandroid.login.service.LoginService;
import com.drasatra.tpandroid.login.utils.LoginBuildConfigProvider;
import com.drasatra.tpandroid.utilities.context.resource.ErrorMessagesProvider;
import com.drasatra.tpandroid.utilities.context.resource.ResourcesProvider;
import com.drasatra.tpandroid.utilities.logwrapper.Logger;
import com.drasatra.tpandroid.utilities.zendesk.ZendeskProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IntroductionViewModel_Factory implements Factory<IntroductionViewModel> {
  private final Provider<LoginService> loginServiceProvider;

  private final Provider<AppSharedPrefs> appSharedPrefsProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<ErrorMessagesProvider> errorMessagesProvider;

  // Despite the name, this field holds the LoginBuildConfigProvider dependency, which is passed to
  // the view model in fifth position.
  private final Provider<LoginBuildConfigProvider> buildConfigValueProvider;

  private final Provider<ResourcesProvider> resourcesProvider;

  private final Provider<ZendeskProvider> zendeskProvider;

  // Both dispatchers share the CoroutineDispatcher type and are told apart only by slot. The
  // eighth argument becomes the IO dispatcher and the ninth the main one, so reordering them
  // compiles but swaps the two dispatchers the view model receives.
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<CoroutineDispatcher> mainDispatcherProvider;

  public IntroductionViewModel_Factory(Provider<LoginService> loginServiceProvider,
      Provider<AppSharedPrefs> appSharedPrefsProvider, Provider<Logger> loggerProvider,
      Provider<ErrorMessagesProvider> errorMessagesProvider,
      Provider<LoginBuildConfigProvider> buildConfigValueProvider,
      Provider<ResourcesProvider> resourcesProvider, Provider<ZendeskProvider> zendeskProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider) {
    this.loginServiceProvider = loginServiceProvider;
    this.appSharedPrefsProvider = appSharedPrefsProvider;
    this.loggerProvider = loggerProvider;
    this.errorMessagesProvider = errorMessagesProvider;
    this.buildConfigValueProvider = buildConfigValueProvider;
    this.resourcesProvider = resourcesProvider;
    this.zendeskProvider = zendeskProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.mainDispatcherProvider = mainDispatcherProvider;
  }

  @Override
  public IntroductionViewModel get() {
    // If any provider throws, the call fails before the view model is constructed, so no partly
    // built instance is returned.
    return newInstance(loginServiceProvider.get(), appSharedPrefsProvider.get(), loggerProvider.get(), errorMessagesProvider.get(), buildConfigValueProvider.get(), resourcesProvider.get(), zendeskProvider.get(), ioDispatcherProvider.get(), mainDispatcherProvider.get());
  }

  // Static entry point that only wraps the given providers; no provider is asked for a value until
  // get() is called.
  public static IntroductionViewModel_Factory create(Provider<LoginService> loginServiceProvider,
      Provider<AppSharedPrefs> appSharedPrefsProvider, Provider<Logger> loggerProvider,
      Provider<ErrorMessagesProvider> errorMessagesProvider,
      Provider<LoginBuildConfigProvider> buildConfigValueProvider,
      Provider<ResourcesProvider> resourcesProvider, Provider<ZendeskProvider> zendeskProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider) {
    return new IntroductionViewModel_Factory(loginServiceProvider, appSharedPrefsProvider, loggerProvider, errorMessagesProvider, buildConfigValueProvider, resourcesProvider, zendeskProvider, ioDispatcherProvider, mainDispatcherProvider);
  }

  public static IntroductionViewModel newInstance(LoginService loginService,
      AppSharedPrefs appSharedPrefs, Logger logger, ErrorMessagesProvider errorMessagesProvider,
      LoginBuildConfigProvider buildConfigValueProvider, ResourcesProvider resourcesProvider,
      ZendeskProvider zendeskProvider, CoroutineDispatcher ioDispatcher,
      CoroutineDispatcher mainDispatcher) {
    // Parameter order mirrors the IntroductionViewModel constructor and must stay in step with it.
    // Otherwise the two dispatcher arguments could be crossed without a compile error.
    return new IntroductionViewModel(loginService, appSharedPrefs, logger, errorMessagesProvider, buildConfigValueProvider, resourcesProvider, zendeskProvider, ioDispatcher, mainDispatcher);
  }
}
