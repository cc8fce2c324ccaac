/*
 * Builds ConfirmRequestViewModel instances for Dagger. get() resolves a PaymentsService and a
 * SharedPrefs from the two stored Providers and passes them to newInstance, which calls the view
 * model's constructor. create wraps a pair of providers in a new factory, and newInstance lets a
 * caller that already holds both dependencies build the view model without providers.
 */
package com.drasatra.tpandroid.accountablepayments.ui.confirmrequest;

import com.drasatra.tpandroid.core.accountablepayments.service.PaymentsService;
import com.drasatra.tpandroid.core.storage.prefs.SharedPrefs;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ConfirmRequestViewModel_Factory implements Factory<ConfirmRequestViewModel> {
  private final Provider<PaymentsService> paymentsServiceProvider;

  private final Provider<SharedPrefs> prefsProvider;

  public ConfirmRequestViewModel_Factory(Provider<PaymentsService> paymentsServiceProvider,
      Provider<SharedPrefs> prefsProvider) {
    this.paymentsServiceProvider = paymentsServiceProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public ConfirmRequestViewModel get() {
    // Resolves the payments service before the prefs, and builds a new view model on every call.
    return newInstance(paymentsServiceProvider.get(), prefsProvider.get());
  }

  public static ConfirmRequestViewModel_Factory create(
      Provider<PaymentsService> paymentsServiceProvider, Provider<SharedPrefs> prefsProvider) {
    return new ConfirmRequestViewModel_Factory(paymentsServiceProvider, prefsProvider);
  }

  public static ConfirmRequestViewModel newInstance(PaymentsService paymentsService,
      SharedPrefs prefs) {
    return new ConfirmRequestViewModel(paymentsService, prefs);
  }
}
