/*
 * Builds AccountCreatedViewModel objects from two providers of preference stores. The constructor
 * and create only store the providers. Each call to get asks both providers for a value and hands
 * the results to newInstance, which passes them to the view model constructor in the same order:
 * shared prefs first, debug prefs second.
 */
package com.drasatra.tpandroid.login.ui.createaccount;

import com.drasatra.tpandroid.core.storage.prefs.DebugSharedPrefs;
import com.drasatra.tpandroid.core.storage.prefs.SharedPrefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountCreatedViewModel_Factory implements Factory<AccountCreatedViewModel> {
  private final Provider<SharedPrefs> prefsProvider;

  private final Provider<DebugSharedPrefs> debugPrefsProvider;

  public AccountCreatedViewModel_Factory(Provider<SharedPrefs> prefsProvider,
      Provider<DebugSharedPrefs> debugPrefsProvider) {
    this.prefsProvider = prefsProvider;
    this.debugPrefsProvider = debugPrefsProvider;
  }

  @Override
  public AccountCreatedViewModel get() {
    // Providers are queried on every call rather than once in the constructor, so each view model
    // gets whatever each provider returns at that moment.
    return newInstance(prefsProvider.get(), debugPrefsProvider.get());
  }

  public static AccountCreatedViewModel_Factory create(Provider<SharedPrefs> prefsProvider,
      Provider<DebugSharedPrefs> debugPrefsProvider) {
    return new AccountCreatedViewModel_Factory(prefsProvider, debugPrefsProvider);
  }

  /**
   * Lets a caller build the view model from objects it already holds, bypassing the providers
   * entirely.
   */
  public static AccountCreatedViewModel newInstance(SharedPrefs prefs,
      DebugSharedPrefs debugPrefs) {
    return new AccountCreatedViewModel(prefs, debugPrefs);
  }
}
