/*
 * Builds PaymentsOnHoldViewModel instances for Dagger. Each get call pulls a DebugSharedPrefs from
 * the held provider and hands it to newInstance, so every call returns a new view model. The
 * static newInstance serves callers that already hold the dependency.
 */
package com.drasatra.tpandroid.accountablepayments.ui.negativebalance;

import com.drasatra.tpandroid.core.storage.prefs.DebugSharedPrefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentsOnHoldViewModel_Factory implements Factory<PaymentsOnHoldViewModel> {
  private final Provider<DebugSharedPrefs> debugPrefsProvider;

  public PaymentsOnHoldViewModel_Factory(Provider<DebugSharedPrefs> debugPrefsProvider) {
    this.debugPrefsProvider = debugPrefsProvider;
  }

  @Override
  public PaymentsOnHoldViewModel get() {
    // The provider is queried on every call, so whether instances share one DebugSharedPrefs
    // depends on that binding's scope.
    return newInstance(debugPrefsProvider.get());
  }

  public static PaymentsOnHoldViewModel_Factory create(
      Provider<DebugSharedPrefs> debugPrefsProvider) {
    return new PaymentsOnHoldViewModel_Factory(debugPrefsProvider);
  }

  public static PaymentsOnHoldViewModel newInstance(DebugSharedPrefs debugPrefs) {
    return new PaymentsOnHoldViewModel(debugPrefs);
  }
}
