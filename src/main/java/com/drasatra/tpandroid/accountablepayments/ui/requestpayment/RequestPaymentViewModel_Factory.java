/*
 * Builds RequestPaymentViewModel instances from four providers: PaymentsService, DebugSharedPrefs,
 * SavedStateHandle and Context. create stores the providers in a new factory. get reads every
 * provider once, in constructor order, and passes the values to newInstance, so each call yields a
 * new view model with freshly obtained dependencies. newInstance lets callers skip the providers
 * when they already hold the four values.
 */
package com.drasatra.tpandroid.accountablepayments.ui.requestpayment;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import com.drasatra.tpandroid.core.accountablepayments.service.PaymentsService;
import com.drasatra.tpandroid.core.storage.prefs.DebugSharedPrefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestPaymentViewModel_Factory implements Factory<RequestPaymentViewModel> {
  private final Provider<PaymentsService> paymentsServiceProvider;

  private final Provider<DebugSharedPrefs> debugSharedPrefsProvider;

  /**
   * Read on each get, so every view model gets the handle this provider yields at that moment.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<Context> contextProvider;

  public RequestPaymentViewModel_Factory(Provider<PaymentsService> paymentsServiceProvider,
      Provider<DebugSharedPrefs> debugSharedPrefsProvider,
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<Context> contextProvider) {
    this.paymentsServiceProvider = paymentsServiceProvider;
    this.debugSharedPrefsProvider = debugSharedPrefsProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public RequestPaymentViewModel get() {
    // Argument order must match the constructor: service, debug prefs, saved state, then context.
    return newInstance(paymentsServiceProvider.get(), debugSharedPrefsProvider.get(), savedStateHandleProvider.get(), contextProvider.get());
  }

  public static RequestPaymentViewModel_Factory create(
      Provider<PaymentsService> paymentsServiceProvider,
      Provider<DebugSharedPrefs> debugSharedPrefsProvider,
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<Context> contextProvider) {
    return new RequestPaymentViewModel_Factory(paymentsServiceProvider, debugSharedPrefsProvider, savedStateHandleProvider, contextProvider);
  }

  public static RequestPaymentViewModel newInstance(PaymentsService paymentsService,
      DebugSharedPrefs debugSharedPrefs, SavedStateHandle savedStateHandle, Context context) {
    // Constructor order is fixed; swapping the two provider-built types here would not compile,
    // since each parameter type differs.
    return new RequestPaymentViewModel(paymentsService, debugSharedPrefs, savedStateHandle, context);
  }
}
