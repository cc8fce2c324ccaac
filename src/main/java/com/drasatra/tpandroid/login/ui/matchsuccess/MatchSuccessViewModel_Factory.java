/*
 * Builds MatchSuccessViewModel instances from thirteen providers, one per constructor argument.
 * create() captures the providers once, and each get() then pulls a fresh value from every
 * provider and passes them through newInstance, which calls the ViewModel constructor in a fixed
 * argument order. newInstance is static, so it can also be called directly with ready objects,
 * skipping the providers entirely. The factory keeps the providers, not their values, so no
 * dependency is resolved until get() runs.
 */
package com.drasatra.tpandroid.login.ui.matchsuccess;

import com.drasatra.mobile.core.config.AppRuntimeConfig;
import com.drasatra.tpandroid.core.debugsettings.prefs.DebugSharedPrefs;
import com.drasatra.tpandroid.core.purchases.PurchasingService;
import com.drasatra.tpandroid.core.storage.prefs.AppSharedPrefs;
import com.drasatra.tpandroid.core.storage.prefs.SharedPrefs;
import com.drasatra.tpandroid.core.tracking.service.TrackingService;
import com.drasatra.tpandroid.login.service.LoginService;
import com.drasatra.tpandroid.utilities.context.network.NetworkStateProvider;
import com.drasatra.tpandroid.utilities.context.resource.ResourcesProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class MatchSuccessViewModel_Factory implements Factory<MatchSuccessViewModel> {
  // Each field holds a Provider rather than a value, so values are fetched on every get() call
  // instead of once at construction.
  private final Provider<SharedPrefs> prefsProvider;

  private final Provider<DebugSharedPrefs> debugPrefsProvider;

  private final Provider<LoginService> loginServiceProvider;

  private final Provider<ResourcesProvider> resourcesProvider;

  private final Provider<PurchasingService> purchasingServiceProvider;

  private final Provider<TrackingService> trackingServiceProvider;

  private final Provider<AppSharedPrefs> appSharedPrefsProvider;

  private final Provider<AppRuntimeConfig> appRuntimeConfigProvider;

  private final Provider<NetworkStateProvider> networkStateProvider;

  private final Provider<CoroutineScope> appScopeProvider;

  // The three CoroutineDispatcher providers share one type, so only their position tells them
  // apart; swapping two of them here or in get() still compiles but hands the ViewModel the wrong
  // dispatcher.
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<CoroutineDispatcher> mainDispatcherProvider;

  private final Provider<CoroutineDispatcher> mainImmediateDispatcherProvider;

  // Private, so instances come only from create(); it stores the providers without calling them or
  // checking them for null, so a null provider fails only when get() dereferences it.
  private MatchSuccessViewModel_Factory(Provider<SharedPrefs> prefsProvider,
      Provider<DebugSharedPrefs> debugPrefsProvider,
      Provider<LoginService> loginServiceProvider,
      Provider<ResourcesProvider> resourcesProvider,
      Provider<PurchasingService> purchasingServiceProvider,
      Provider<TrackingService> trackingServiceProvider,
      Provider<AppSharedPrefs> appSharedPrefsProvider,
      Provider<AppRuntimeConfig> appRuntimeConfigProvider,
      Provider<NetworkStateProvider> networkStateProvider,
      Provider<CoroutineScope> appScopeProvider, Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider,
      Provider<CoroutineDispatcher> mainImmediateDispatcherProvider) {
    this.prefsProvider = prefsProvider;
    this.debugPrefsProvider = debugPrefsProvider;
    this.loginServiceProvider = loginServiceProvider;
    this.resourcesProvider = resourcesProvider;
    this.purchasingServiceProvider = purchasingServiceProvider;
    this.trackingServiceProvider = trackingServiceProvider;
    this.appSharedPrefsProvider = appSharedPrefsProvider;
    this.appRuntimeConfigProvider = appRuntimeConfigProvider;
    this.networkStateProvider = networkStateProvider;
    this.appScopeProvider = appScopeProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.mainDispatcherProvider = mainDispatcherProvider;
    this.mainImmediateDispatcherProvider = mainImmediateDispatcherProvider;
  }

  @Override
  public MatchSuccessViewModel get() {
    // Calls get() on every provider each time, so each call builds a new MatchSuccessViewModel;
    // whether its dependencies are shared between calls depends on how each provider is scoped. An
    // exception from any provider propagates and no ViewModel is built.
    return newInstance(prefsProvider.get(), debugPrefsProvider.get(), loginServiceProvider.get(), resourcesProvider.get(), purchasingServiceProvider.get(), trackingServiceProvider.get(), appSharedPrefsProvider.get(), appRuntimeConfigProvider.get(), networkStateProvider.get(), appScopeProvider.get(), ioDispatcherProvider.get(), mainDispatcherProvider.get(), mainImmediateDispatcherProvider.get());
  }

  // Static entry point taking the providers in constructor order; it does no caching, so two calls
  // give two independent factories over the same providers.
  public static MatchSuccessViewModel_Factory create(Provider<SharedPrefs> prefsProvider,
      Provider<DebugSharedPrefs> debugPrefsProvider,
      Provider<LoginService> loginServiceProvider,
      Provider<ResourcesProvider> resourcesProvider,
      Provider<PurchasingService> purchasingServiceProvider,
      Provider<TrackingService> trackingServiceProvider,
      Provider<AppSharedPrefs> appSharedPrefsProvider,
      Provider<AppRuntimeConfig> appRuntimeConfigProvider,
      Provider<NetworkStateProvider> networkStateProvider,
      Provider<CoroutineScope> appScopeProvider, Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider,
      Provider<CoroutineDispatcher> mainImmediateDispatcherProvider) {
    return new MatchSuccessViewModel_Factory(prefsProvider, debugPrefsProvider, loginServiceProvider, resourcesProvider, purchasingServiceProvider, trackingServiceProvider, appSharedPrefsProvider, appRuntimeConfigProvider, networkStateProvider, appScopeProvider, ioDispatcherProvider, mainDispatcherProvider, mainImmediateDispatcherProvider);
  }

  // Passes its arguments straight to the constructor in the order received; because three are
  // CoroutineDispatcher, callers must keep io, main and main-immediate in that order.
  public static MatchSuccessViewModel newInstance(SharedPrefs prefs, DebugSharedPrefs debugPrefs,
      LoginService loginService, ResourcesProvider resourcesProvider,
      PurchasingService purchasingService, TrackingService trackingService,
      AppSharedPrefs appSharedPrefs, AppRuntimeConfig appRuntimeConfig,
      NetworkStateProvider networkStateProvider, CoroutineScope appScope,
      CoroutineDispatcher ioDispatcher, CoroutineDispatcher mainDispatcher,
      CoroutineDispatcher mainImmediateDispatcher) {
    return new MatchSuccessViewModel(prefs, debugPrefs, loginService, resourcesProvider, purchasingService, trackingService, appSharedPrefs, appRuntimeConfig, networkStateProvider, appScope, ioDispatcher, mainDispatcher, mainImmediateDispatcher);
  }
}
