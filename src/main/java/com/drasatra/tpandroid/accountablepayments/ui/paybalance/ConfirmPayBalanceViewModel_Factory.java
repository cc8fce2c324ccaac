/*
 * Builds ConfirmPayBalanceViewModel instances for Dagger from a PaymentsService provider and a
 * DebugSharedPrefs provider. Each get call asks both providers for a value and passes the two to
 * newInstance, so every call yields a new view model. The static create builds the factory. The
 * static newInstance builds a view model directly from ready dependencies.
 */
package com.drasatra.tpandroid.accountablepayments.ui.paybalance;

import com.drasatra.tpandroid.core.accountablepayments.service.PaymentsService;
import com.drasatra.tpandroid.core.storage.prefs.DebugSharedPrefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfirmPayBalanceViewModel_Factory implements Factory<ConfirmPayBalanceViewModel> {
  private final Provider<PaymentsService> paymentsServiceProvider;

  private final Provider<DebugSharedPrefs> debugPrefsProvider;

  public ConfirmPayBalanceViewModel_Factory(Provider<PaymentsService> paymentsServiceProvider,
      Provider<DebugSharedPrefs> debugPrefsProvider) {
    this.paymentsServiceProvider = paymentsServiceProvider;
    this.debugPrefsProvider = debugPrefsProvider;
  }

  @Override
  public ConfirmPayBalanceViewModel get() {
    // Argument order must match the view model constructor: service first, then prefs. Both
    // providers are queried on every call, so whether instances share dependencies depends on each
    // binding's scope.
    return newInstance(paymentsServiceProvider.get(), debugPrefsProvider.get());
  }

  public static ConfirmPayBalanceViewModel_Factory create(
      Provider<PaymentsService> paymentsServiceProvider,
      Provider<DebugSharedPrefs> debugPrefsProvider) {
    return new ConfirmPayBalanceViewModel_Factory(paymentsServiceProvider, debugPrefsProvider);
  }

  public static ConfirmPayBalanceViewModel newInstance(PaymentsService paymentsService,
      DebugSharedPrefs debugPrefs) {
    return new ConfirmPayBalanceViewModel(paymentsService, debugPrefs);
  }
}
