/*
 * Builds RestrictedSettingsViewModel instances for Dagger from fifteen providers covering
 * preferences, build and resource access, login, tracking, purchasing, badges, the web app,
 * runtime config, an app coroutine scope and two dispatchers. The providers are captured once at
 * construction through create and are never replaced. Each get call pulls a value from every
 * provider in a fixed order and hands them to newInstance, which calls the view model constructor
 * directly. newInstance can also be used on its own when the dependencies are already at hand.
 */
package com.drasatra.tpandroid.login.ui.settings;

import com.drasatra.mobile.core.config.AppRuntimeConfig;
import com.drasatra.tpandroid.core.debugsettings.prefs.DebugSharedPrefs;
import com.drasatra.tpandroid.core.networking.manager.BadgeManager;
import com.drasatra.tpandroid.core.networking.manager.WebAppManager;
import com.drasatra.tpandroid.core.purchases.PurchasingService;
import com.drasatra.tpandroid.core.storage.prefs.AppSharedPrefs;
import com.drasatra.tpandroid.core.storage.prefs.SharedPrefs;
import com.drasatra.tpandroid.core.tracking.service.TrackingService;
import com.drasatra.tpandroid.login.service.LoginService;
import com.drasatra.tpandroid.utilities.IntentUtils;
import com.drasatra.tpandroid.utilities.buildconfig.UtilBuildConfigProvider;
import com.drasatra.tpandroid.utilities.context.resource.ResourcesProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

/**
 * Implements Dagger's Factory, so callers obtain the view model only through get and never hold
 * the providers themselves.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
})
public final class RestrictedSettingsViewModel_Factory implements Factory<RestrictedSettingsViewModel> {
  // Providers are held rather than values, so each get call resolves its dependencies at that
  // moment and leaves scoping to whatever binds each provider.
  private final Provider<SharedPrefs> prefsProvider;

  private final Provider<DebugSharedPrefs> debugPrefsProvider;

  private final Provider<AppSharedPrefs> appPrefsProvider;

  private final Provider<UtilBuildConfigProvider> utilBuildConfigProvider;

  private final Provider<ResourcesProvider> resourcesProvider;

  private final Provider<IntentUtils> intentUtilsProvider;

  private final Provider<LoginService> loginServiceProvider;

  private final Provider<TrackingService> trackingServiceProvider;

  private final Provider<PurchasingService> purchasingServiceProvider;

  private final Provider<BadgeManager> badgeManagerProvider;

  private final Provider<WebAppManager> webAppManagerProvider;

  private final Provider<AppRuntimeConfig> appRuntimeConfigProvider;

  // The last three providers feed coroutine setup: the app scope and two dispatchers, passed
  // through to the view model untouched.
  private final Provider<CoroutineScope> appScopeProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<CoroutineDispatcher> mainDispatcherProvider;

  // Private, so instances come only from create; the arguments are stored without null checks, so
  // a null provider fails later, on the first get.
  private RestrictedSettingsViewModel_Factory(Provider<SharedPrefs> prefsProvider,
      Provider<DebugSharedPrefs> debugPrefsProvider, Provider<AppSharedPrefs> appPrefsProvider,
      Provider<UtilBuildConfigProvider> utilBuildConfigProvider,
      Provider<ResourcesProvider> resourcesProvider, Provider<IntentUtils> intentUtilsProvider,
      Provider<LoginService> loginServiceProvider,
      Provider<TrackingService> trackingServiceProvider,
      Provider<PurchasingService> purchasingServiceProvider,
      Provider<BadgeManager> badgeManagerProvider, Provider<WebAppManager> webAppManagerProvider,
      Provider<AppRuntimeConfig> appRuntimeConfigProvider,
      Provider<CoroutineScope> appScopeProvider, Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider) {
    this.prefsProvider = prefsProvider;
    this.debugPrefsProvider = debugPrefsProvider;
    this.appPrefsProvider = appPrefsProvider;
    this.utilBuildConfigProvider = utilBuildConfigProvider;
    this.resourcesProvider = resourcesProvider;
    this.intentUtilsProvider = intentUtilsProvider;
    this.loginServiceProvider = loginServiceProvider;
    this.trackingServiceProvider = trackingServiceProvider;
    this.purchasingServiceProvider = purchasingServiceProvider;
    this.badgeManagerProvider = badgeManagerProvider;
    this.webAppManagerProvider = webAppManagerProvider;
    this.appRuntimeConfigProvider = appRuntimeConfigProvider;
    this.appScopeProvider = appScopeProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.mainDispatcherProvider = mainDispatcherProvider;
  }

  // Calls each provider's get exactly once per call, left to right in parameter order, so a
  // provider that throws stops construction before the view model exists and later providers are
  // not asked. Each call returns a new view model, since newInstance always uses new.
  @Override
  public RestrictedSettingsViewModel get() {
    return newInstance(prefsProvider.get(), debugPrefsProvider.get(), appPrefsProvider.get(), utilBuildConfigProvider.get(), resourcesProvider.get(), intentUtilsProvider.get(), loginServiceProvider.get(), trackingServiceProvider.get(), purchasingServiceProvider.get(), badgeManagerProvider.get(), webAppManagerProvider.get(), appRuntimeConfigProvider.get(), appScopeProvider.get(), ioDispatcherProvider.get(), mainDispatcherProvider.get());
  }

  // Only wraps the providers and resolves nothing, so it can be called before any dependency is
  // ready.
  public static RestrictedSettingsViewModel_Factory create(Provider<SharedPrefs> prefsProvider,
      Provider<DebugSharedPrefs> debugPrefsProvider, Provider<AppSharedPrefs> appPrefsProvider,
      Provider<UtilBuildConfigProvider> utilBuildConfigProvider,
      Provider<ResourcesProvider> resourcesProvider, Provider<IntentUtils> intentUtilsProvider,
      Provider<LoginService> loginServiceProvider,
      Provider<TrackingService> trackingServiceProvider,
      Provider<PurchasingService> purchasingServiceProvider,
      Provider<BadgeManager> badgeManagerProvider, Provider<WebAppManager> webAppManagerProvider,
      Provider<AppRuntimeConfig> appRuntimeConfigProvider,
      Provider<CoroutineScope> appScopeProvider, Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider) {
    return new RestrictedSettingsViewModel_Factory(prefsProvider, debugPrefsProvider, appPrefsProvider, utilBuildConfigProvider, resourcesProvider, intentUtilsProvider, loginServiceProvider, trackingServiceProvider, purchasingServiceProvider, badgeManagerProvider, webAppManagerProvider, appRuntimeConfigProvider, appScopeProvider, ioDispatcherProvider, mainDispatcherProvider);
  }

  // Argument order must match the view model constructor exactly; with fifteen positional
  // parameters, two of them of the same CoroutineDispatcher type, a reordering could still compile
  // and silently swap the I/O and main dispatchers.
  public static RestrictedSettingsViewModel newInstance(SharedPrefs prefs,
      DebugSharedPrefs debugPrefs, AppSharedPrefs appPrefs,
      UtilBuildConfigProvider utilBuildConfigProvider, ResourcesProvider resourcesProvider,
      IntentUtils intentUtils, LoginService loginService, TrackingService trackingService,
      PurchasingService purchasingService, BadgeManager badgeManager, WebAppManager webAppManager,
      AppRuntimeConfig appRuntimeConfig, CoroutineScope appScope, CoroutineDispatcher ioDispatcher,
      CoroutineDispatcher mainDispatcher) {
    return new RestrictedSettingsViewModel(prefs, debugPrefs, appPrefs, utilBuildConfigProvider, resourcesProvider, intentUtils, loginService, trackingService, purchasingService, badgeManager, webAppManager, appRuntimeConfig, appScope, ioDispatcher, mainDispatcher);
  }
}
