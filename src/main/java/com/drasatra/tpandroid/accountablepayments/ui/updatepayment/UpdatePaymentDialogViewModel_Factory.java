/*
 * Builds UpdatePaymentDialogViewModel instances for Dagger. create wraps a PaymentsService
 * Provider, and each call to get asks that Provider for a service and passes it to newInstance,
 * which only calls the constructor.
 */
package com.drasatra.tpandroid.accountablepayments.ui.updatepayment;

import com.drasatra.tpandroid.core.accountablepayments.service.PaymentsService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdatePaymentDialogViewModel_Factory implements Factory<UpdatePaymentDialogViewModel> {
  private final Provider<PaymentsService> paymentsServiceProvider;

  public UpdatePaymentDialogViewModel_Factory(
      Provider<PaymentsService> paymentsServiceProvider) {
    this.paymentsServiceProvider = paymentsServiceProvider;
  }

  @Override
  public UpdatePaymentDialogViewModel get() {
    // Nothing is cached here, so whether the same PaymentsService comes back on each call depends
    // on the scope of the Provider.
    return newInstance(paymentsServiceProvider.get());
  }

  public static UpdatePaymentDialogViewModel_Factory create(
      Provider<PaymentsService> paymentsServiceProvider) {
    return new UpdatePaymentDialogViewModel_Factory(paymentsServiceProvider);
  }

  public static UpdatePaymentDialogViewModel newInstance(PaymentsService paymentsService) {
    return new UpdatePaymentDialogViewModel(paymentsService);
  }
}
