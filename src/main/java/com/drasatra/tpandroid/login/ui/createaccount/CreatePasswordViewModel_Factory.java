/*
 * Builds CreatePasswordViewModel from six providers: a login service, debug and shared preference
 * stores, a tracking service, an Android Context and a resources provider. The constructor and
 * create only store these providers. Each call to get resolves all six and passes the results to
 * newInstance, which calls the view model constructor with them in the same order. Because every
 * argument is matched by position, reordering a parameter in one of these methods must be matched
 * in the others and in the view model constructor.
 */
package com.drasatra.tpandroid.login.ui.createaccount;

import android.content.Context;

import com.drasatra.tpandroid.core.storage.prefs.DebugSharedPrefs;
import com.drasatra.tpandroid.core.storage.prefs.SharedPrefs;
import com.drasatra.tpandroid.core.tracking.service.TrackingService;
import com.drasatra.tpandroid.login.service.LoginService;
import com.drasatra.tpandroid.utilities.context.resource.ResourcesProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreatePasswordViewModel_Factory implements Factory<CreatePasswordViewModel> {
  /**
   * Each field holds an unresolved provider, so no dependency is obtained until get runs.
   */
  private final Provider<LoginService> loginServiceProvider;

  private final Provider<DebugSharedPrefs> debugPrefsProvider;

  private final Provider<SharedPrefs> sharedPrefsProvider;

  private final Provider<TrackingService> trackingServiceProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ResourcesProvider> resourcesProvider;

  public CreatePasswordViewModel_Factory(Provider<LoginService> loginServiceProvider,
      Provider<DebugSharedPrefs> debugPrefsProvider, Provider<SharedPrefs> sharedPrefsProvider,
      Provider<TrackingService> trackingServiceProvider, Provider<Context> contextProvider,
      Provider<ResourcesProvider> resourcesProvider) {
    this.loginServiceProvider = loginServiceProvider;
    this.debugPrefsProvider = debugPrefsProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.trackingServiceProvider = trackingServiceProvider;
    this.contextProvider = contextProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public CreatePasswordViewModel get() {
    // Java evaluates these arguments left to right, in constructor-parameter order. If any
    // provider throws, the exception propagates out of get and no view model is created.
    return newInstance(loginServiceProvider.get(), debugPrefsProvider.get(), sharedPrefsProvider.get(), trackingServiceProvider.get(), contextProvider.get(), resourcesProvider.get());
  }

  /**
   * A static alternative to the constructor. It returns a new factory on each call, unlike the
   * shared single instances used by the argument-free factories.
   */
  public static CreatePasswordViewModel_Factory create(
      Provider<LoginService> loginServiceProvider, Provider<DebugSharedPrefs> debugPrefsProvider,
      Provider<SharedPrefs> sharedPrefsProvider, Provider<TrackingService> trackingServiceProvider,
      Provider<Context> contextProvider, Provider<ResourcesProvider> resourcesProvider) {
    return new CreatePasswordViewModel_Factory(loginServiceProvider, debugPrefsProvider, sharedPrefsProvider, trackingServiceProvider, contextProvider, resourcesProvider);
  }

  /**
   * Lets a caller build the view model from objects it already holds, bypassing all six providers.
   */
  public static CreatePasswordViewModel newInstance(LoginService loginService,
      DebugSharedPrefs debugPrefs, SharedPrefs sharedPrefs, TrackingService trackingService,
      Context context, ResourcesProvider resourcesProvider) {
    return new CreatePasswordViewModel(loginService, debugPrefs, sharedPrefs, trackingService, context, resourcesProvider);
  }
}
