/*
 * Builds a MatchSuccessfulViewModel for Dagger from only the two preference providers. get()
 * resolves SharedPrefs, then DebugSharedPrefs, and passes them to newInstance, which calls the
 * view model constructor.
 */
package com.drasatra.tpandroid.login.ui.matchsuccessful;

import com.drasatra.tpandroid.core.storage.prefs.DebugSharedPrefs;
import com.drasatra.tpandroid.core.storage.prefs.SharedPrefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MatchSuccessfulViewModel_Factory implements Factory<MatchSuccessfulViewModel> {
  private final Provider<SharedPrefs> prefsProvider;

  private final Provider<DebugSharedPrefs> debugPrefsProvider;

  public MatchSuccessfulViewModel_Factory(Provider<SharedPrefs> prefsProvider,
      Provider<DebugSharedPrefs> debugPrefsProvider) {
    this.prefsProvider = prefsProvider;
    this.debugPrefsProvider = debugPrefsProvider;
  }

  @Override
  public MatchSuccessfulViewModel get() {
    // Both providers are queried on every call, so each get() returns a new view model.
    // SharedPrefs comes first, matching the constructor's positional order.
    return newInstance(prefsProvider.get(), debugPrefsProvider.get());
  }

  public static MatchSuccessfulViewModel_Factory create(Provider<SharedPrefs> prefsProvider,
      Provider<DebugSharedPrefs> debugPrefsProvider) {
    return new MatchSuccessfulViewModel_Factory(prefsProvider, debugPrefsProvider);
  }

  public static MatchSuccessfulViewModel newInstance(SharedPrefs prefs,
      DebugSharedPrefs debugPrefs) {
    return new MatchSuccessfulViewModel(prefs, debugPrefs);
  }
}
