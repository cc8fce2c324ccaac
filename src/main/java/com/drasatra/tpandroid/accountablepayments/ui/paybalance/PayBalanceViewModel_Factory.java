/*
 * Builds PayBalanceViewModel instances for Dagger from five providers: TooltipsService,
 * PaymentsService, SavedStateHandle, Context and DebugSharedPrefs. Each get call asks every
 * provider for one value and hands all five to newInstance in a fixed order, so each call yields a
 * fresh view model. The static create builds the factory from the same five providers. The static
 * newInstance lets wiring code construct the view model from ready values.
 */
package com.drasatra.tpandroid.accountablepayments.ui.paybalance;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import com.drasatra.tpandroid.core.accountablepayments.service.PaymentsService;
import com.drasatra.tpandroid.core.storage.prefs.DebugSharedPrefs;
import com.drasatra.tpandroid.utilities.tooltips.TooltipsService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PayBalanceViewModel_Factory implements Factory<PayBalanceViewModel> {
  private final Provider<TooltipsService> tooltipsServiceProvider;

  private final Provider<PaymentsService> paymentsServiceProvider;

  /**
   * The handle comes from a provider and is never stored directly, so each view model built by get
   * receives whatever handle the provider returns at that moment.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Queried on each get call like the other providers. Which Context this yields depends on the
   * binding supplying it.
   */
  private final Provider<Context> contextProvider;

  private final Provider<DebugSharedPrefs> debugPrefsProvider;

  public PayBalanceViewModel_Factory(Provider<TooltipsService> tooltipsServiceProvider,
      Provider<PaymentsService> paymentsServiceProvider,
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<Context> contextProvider,
      Provider<DebugSharedPrefs> debugPrefsProvider) {
    this.tooltipsServiceProvider = tooltipsServiceProvider;
    this.paymentsServiceProvider = paymentsServiceProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.contextProvider = contextProvider;
    this.debugPrefsProvider = debugPrefsProvider;
  }

  @Override
  public PayBalanceViewModel get() {
    // Order must match the PayBalanceViewModel constructor exactly: tooltips, payments, saved
    // state, context, prefs. Each provider is read once per call, so five provider lookups happen
    // for every view model built.
    return newInstance(tooltipsServiceProvider.get(), paymentsServiceProvider.get(), savedStateHandleProvider.get(), contextProvider.get(), debugPrefsProvider.get());
  }

  public static PayBalanceViewModel_Factory create(
      Provider<TooltipsService> tooltipsServiceProvider,
      Provider<PaymentsService> paymentsServiceProvider,
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<Context> contextProvider,
      Provider<DebugSharedPrefs> debugPrefsProvider) {
    // Parameter order here mirrors the constructor. Each parameter has a distinct type, so a
    // reordering mistake would fail to compile rather than silently swap dependencies.
    return new PayBalanceViewModel_Factory(tooltipsServiceProvider, paymentsServiceProvider, savedStateHandleProvider, contextProvider, debugPrefsProvider);
  }

  public static PayBalanceViewModel newInstance(TooltipsService tooltipsService,
      PaymentsService paymentsService, SavedStateHandle savedStateHandle, Context context,
      DebugSharedPrefs debugPrefs) {
    return new PayBalanceViewModel(tooltipsService, paymentsService, savedStateHandle, context, debugPrefs);
  }
}
