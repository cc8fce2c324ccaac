/*
 * Builds AddChildInfoViewModel instances for Dagger. The four providers are stored at
 * construction. Each get call takes one value from every provider and passes them to newInstance,
 * which calls the view model constructor. Whether those values are new or shared objects depends
 * on how each Provider is bound, not on this class.
 */
package com.drasatra.tpandroid.login.ui.addchildinfo;

import com.drasatra.tpandroid.core.storage.prefs.DebugSharedPrefs;
import com.drasatra.tpandroid.core.storage.prefs.SharedPrefs;
import com.drasatra.tpandroid.login.service.LoginService;
import com.drasatra.tpandroid.utilities.context.resource.ErrorMessagesProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AddChildInfoViewModel_Factory implements Factory<AddChildInfoViewModel> {
  private final Provider<LoginService> loginServiceProvider;

  private final Provider<SharedPrefs> prefsProvider;

  private final Provider<DebugSharedPrefs> debugPrefsProvider;

  private final Provider<ErrorMessagesProvider> errorMessagesProvider;

  public AddChildInfoViewModel_Factory(Provider<LoginService> loginServiceProvider,
      Provider<SharedPrefs> prefsProvider, Provider<DebugSharedPrefs> debugPrefsProvider,
      Provider<ErrorMessagesProvider> errorMessagesProvider) {
    this.loginServiceProvider = loginServiceProvider;
    this.prefsProvider = prefsProvider;
    this.debugPrefsProvider = debugPrefsProvider;
    this.errorMessagesProvider = errorMessagesProvider;
  }

  @Override
  public AddChildInfoViewModel get() {
    // Arguments are fetched in constructor order: login service, prefs, debug prefs, then error
    // messages. Each call constructs a separate view model.
    return newInstance(loginServiceProvider.get(), prefsProvider.get(), debugPrefsProvider.get(), errorMessagesProvider.get());
  }

  public static AddChildInfoViewModel_Factory create(
      Provider<LoginService> loginServiceProvider, Provider<SharedPrefs> prefsProvider,
      Provider<DebugSharedPrefs> debugPrefsProvider,
      Provider<ErrorMessagesProvider> errorMessagesProvider) {
    // Static creation path. It only stores the providers and calls none of them, so nothing is
    // resolved until get runs.
    return new AddChildInfoViewModel_Factory(loginServiceProvider, prefsProvider, debugPrefsProvider, errorMessagesProvider);
  }

  public static AddChildInfoViewModel newInstance(LoginService loginService, SharedPrefs prefs,
      DebugSharedPrefs debugPrefs, ErrorMessagesProvider errorMessagesProvider) {
    // Callers that already hold all four dependencies can use this directly and skip the
    // providers.
    return new AddChildInfoViewModel(loginService, prefs, debugPrefs, errorMessagesProvider);
  }
}
