/*
 * Creates AddCoparentViewModel instances for Dagger from four providers held since construction.
 * The create method only stores the providers in a new factory, and no dependency is resolved
 * until get runs. On each get call, every provider yields a value in the order prefs, debug prefs,
 * login service, error messages. Those values go to newInstance, which passes them straight to the
 * view model constructor in that same order.
 */
package com.drasatra.tpandroid.login.ui.coparent;

import com.drasatra.tpandroid.core.storage.prefs.DebugSharedPrefs;
import com.drasatra.tpandroid.core.storage.prefs.SharedPrefs;
import com.drasatra.tpandroid.login.service.LoginService;
import com.drasatra.tpandroid.utilities.context.resource.ErrorMessagesProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddCoparentViewModel_Factory implements Factory<AddCoparentViewModel> {
  private final Provider<SharedPrefs> prefsProvider;

  private final Provider<DebugSharedPrefs> debugPrefsProvider;

  private final Provider<LoginService> loginServiceProvider;

  private final Provider<ErrorMessagesProvider> errorMessagesProvider;

  public AddCoparentViewModel_Factory(Provider<SharedPrefs> prefsProvider,
      Provider<DebugSharedPrefs> debugPrefsProvider,
      Provider<LoginService> loginServiceProvider,
      Provider<ErrorMessagesProvider> errorMessagesProvider) {
    this.prefsProvider = prefsProvider;
    this.debugPrefsProvider = debugPrefsProvider;
    this.loginServiceProvider = loginServiceProvider;
    this.errorMessagesProvider = errorMessagesProvider;
  }

  @Override
  public AddCoparentViewModel get() {
    // Returns a distinct view model per call, while the dependencies follow their providers'
    // scoping.
    return newInstance(prefsProvider.get(), debugPrefsProvider.get(), loginServiceProvider.get(), errorMessagesProvider.get());
  }

  public static AddCoparentViewModel_Factory create(Provider<SharedPrefs> prefsProvider,
      Provider<DebugSharedPrefs> debugPrefsProvider,
      Provider<LoginService> loginServiceProvider,
      Provider<ErrorMessagesProvider> errorMessagesProvider) {
    return new AddCoparentViewModel_Factory(prefsProvider, debugPrefsProvider, loginServiceProvider, errorMessagesProvider);
  }

  /**
   * Static entry point for building the view model from already resolved dependencies, without any
   * providers.
   */
  public static AddCoparentViewModel newInstance(SharedPrefs prefs, DebugSharedPrefs debugPrefs,
      LoginService loginService, ErrorMessagesProvider errorMessagesProvider) {
    return new AddCoparentViewModel(prefs, debugPrefs, loginService, errorMessagesProvider);
  }
}
