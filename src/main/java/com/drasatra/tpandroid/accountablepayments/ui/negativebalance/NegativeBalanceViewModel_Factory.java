/*
 * Builds NegativeBalanceViewModel instances for Dagger. Each get call pulls a DebugSharedPrefs
 * from the held provider and passes it to newInstance, so every call yields a new view model.
 * Callers with a ready DebugSharedPrefs can use the static newInstance directly.
 */
package com.drasatra.tpandroid.accountablepayments.ui.negativebalance;

import com.drasatra.tpandroid.core.storage.prefs.DebugSharedPrefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NegativeBalanceViewModel_Factory implements Factory<NegativeBalanceViewModel> {
  private final Provider<DebugSharedPrefs> debugPrefsProvider;

  public NegativeBalanceViewModel_Factory(Provider<DebugSharedPrefs> debugPrefsProvider) {
    this.debugPrefsProvider = debugPrefsProvider;
  }

  @Override
  public NegativeBalanceViewModel get() {
    // The provider is asked again on every call, so whether view models share one DebugSharedPrefs
    // depends on how that binding is scoped.
    return newInstance(debugPrefsProvider.get());
  }

  public static NegativeBalanceViewModel_Factory create(
      Provider<DebugSharedPrefs> debugPrefsProvider) {
    return new NegativeBalanceViewModel_Factory(debugPrefsProvider);
  }

  public static NegativeBalanceViewModel newInstance(DebugSharedPrefs debugPrefs) {
    return new NegativeBalanceViewModel(debugPrefs);
  }
}
