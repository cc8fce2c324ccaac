/*
 * Builds ConfirmSendPaymentViewModel instances for Dagger. get() resolves a PaymentsService, a
 * TrackingService and a SharedPrefs from the three stored Providers and passes them to
 * newInstance, which calls the view model's constructor. create wraps the three providers in a new
 * factory, and newInstance lets a caller that already holds the dependencies build the view model
 * without providers.
 */
package com.drasatra.tpandroid.accountablepayments.ui.confirmsendpayment;

import com.drasatra.tpandroid.core.accountablepayments.service.PaymentsService;
import com.drasatra.tpandroid.core.storage.prefs.SharedPrefs;
import com.drasatra.tpandroid.core.tracking.service.TrackingService;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ConfirmSendPaymentViewModel_Factory implements Factory<ConfirmSendPaymentViewModel> {
  private final Provider<PaymentsService> paymentsServiceProvider;

  private final Provider<TrackingService> trackingServiceProvider;

  private final Provider<SharedPrefs> prefsProvider;

  public ConfirmSendPaymentViewModel_Factory(Provider<PaymentsService> paymentsServiceProvider,
      Provider<TrackingService> trackingServiceProvider, Provider<SharedPrefs> prefsProvider) {
    this.paymentsServiceProvider = paymentsServiceProvider;
    this.trackingServiceProvider = trackingServiceProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public ConfirmSendPaymentViewModel get() {
    // Resolves the payments service first, then tracking, then prefs, matching the constructor's
    // parameter order. Each call builds a separate view model.
    return newInstance(paymentsServiceProvider.get(), trackingServiceProvider.get(), prefsProvider.get());
  }

  public static ConfirmSendPaymentViewModel_Factory create(
      Provider<PaymentsService> paymentsServiceProvider,
      Provider<TrackingService> trackingServiceProvider, Provider<SharedPrefs> prefsProvider) {
    return new ConfirmSendPaymentViewModel_Factory(paymentsServiceProvider, trackingServiceProvider, prefsProvider);
  }

  public static ConfirmSendPaymentViewModel newInstance(PaymentsService paymentsService,
      TrackingService trackingService, SharedPrefs prefs) {
    // Argument order must stay aligned with the constructor, because any change there changes this
    // call.
    return new ConfirmSendPaymentViewModel(paymentsService, trackingService, prefs);
  }
}
