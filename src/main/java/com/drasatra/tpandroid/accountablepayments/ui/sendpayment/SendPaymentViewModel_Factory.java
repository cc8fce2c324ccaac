/*
 * Builds SendPaymentViewModel instances from seven dependencies held as Providers. get() resolves
 * each provider and passes the results to newInstance, which calls the constructor directly.
 * create() only wraps the same seven providers. Because the providers are queried again on every
 * get(), each call yields a new view model; whether its dependencies are new too depends on each
 * binding's scope.
 */
package com.drasatra.tpandroid.accountablepayments.ui.sendpayment;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import com.drasatra.tpandroid.core.accountablepayments.service.PaymentsService;
import com.drasatra.tpandroid.core.storage.prefs.DebugSharedPrefs;
import com.drasatra.tpandroid.core.storage.prefs.SharedPrefs;
import com.drasatra.tpandroid.utilities.context.resource.ResourcesProvider;
import com.drasatra.tpandroid.utilities.tooltips.TooltipsService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendPaymentViewModel_Factory implements Factory<SendPaymentViewModel> {
  private final Provider<PaymentsService> paymentsServiceProvider;

  private final Provider<TooltipsService> tooltipsServiceProvider;

  private final Provider<ResourcesProvider> resourcesProvider;

  private final Provider<SharedPrefs> prefsProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<DebugSharedPrefs> debugSharedPrefsProvider;

  public SendPaymentViewModel_Factory(Provider<PaymentsService> paymentsServiceProvider,
      Provider<TooltipsService> tooltipsServiceProvider,
      Provider<ResourcesProvider> resourcesProvider, Provider<SharedPrefs> prefsProvider,
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<Context> contextProvider,
      Provider<DebugSharedPrefs> debugSharedPrefsProvider) {
    this.paymentsServiceProvider = paymentsServiceProvider;
    this.tooltipsServiceProvider = tooltipsServiceProvider;
    this.resourcesProvider = resourcesProvider;
    this.prefsProvider = prefsProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.contextProvider = contextProvider;
    this.debugSharedPrefsProvider = debugSharedPrefsProvider;
  }

  @Override
  public SendPaymentViewModel get() {
    // Calls every provider once per get(), left to right in constructor-argument order. If one
    // provider throws, the build stops before the later providers are asked.
    return newInstance(paymentsServiceProvider.get(), tooltipsServiceProvider.get(), resourcesProvider.get(), prefsProvider.get(), savedStateHandleProvider.get(), contextProvider.get(), debugSharedPrefsProvider.get());
  }

  public static SendPaymentViewModel_Factory create(
      Provider<PaymentsService> paymentsServiceProvider,
      Provider<TooltipsService> tooltipsServiceProvider,
      Provider<ResourcesProvider> resourcesProvider, Provider<SharedPrefs> prefsProvider,
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<Context> contextProvider,
      Provider<DebugSharedPrefs> debugSharedPrefsProvider) {
    // Only stores the providers; nothing is resolved until get() is called.
    return new SendPaymentViewModel_Factory(paymentsServiceProvider, tooltipsServiceProvider, resourcesProvider, prefsProvider, savedStateHandleProvider, contextProvider, debugSharedPrefsProvider);
  }

  public static SendPaymentViewModel newInstance(PaymentsService paymentsService,
      TooltipsService tooltipsService, ResourcesProvider resourcesProvider, SharedPrefs prefs,
      SavedStateHandle savedStateHandle, Context context, DebugSharedPrefs debugSharedPrefs) {
    // Calls the constructor with no checks, so a null from any argument reaches
    // SendPaymentViewModel as is.
    return new SendPaymentViewModel(paymentsService, tooltipsService, resourcesProvider, prefs, savedStateHandle, context, debugSharedPrefs);
  }
}
