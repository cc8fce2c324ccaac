/*
 * Builds RemoveFundingSourceViewModel instances from a PaymentsService provider. create stores the
 * provider in a new factory, and get asks the provider for a service and passes it to newInstance,
 * which calls the constructor. A new view model comes out of each get call.
 */
package com.drasatra.tpandroid.accountablepayments.ui.removefundingsource;

import com.drasatra.tpandroid.core.accountablepayments.service.PaymentsService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoveFundingSourceViewModel_Factory implements Factory<RemoveFundingSourceViewModel> {
  private final Provider<PaymentsService> paymentsServiceProvider;

  public RemoveFundingSourceViewModel_Factory(Provider<PaymentsService> paymentsServiceProvider) {
    this.paymentsServiceProvider = paymentsServiceProvider;
  }

  @Override
  public RemoveFundingSourceViewModel get() {
    // The provider is read on each call, so its scope decides whether view models share one
    // service.
    return newInstance(paymentsServiceProvider.get());
  }

  public static RemoveFundingSourceViewModel_Factory create(
      Provider<PaymentsService> paymentsServiceProvider) {
    return new RemoveFundingSourceViewModel_Factory(paymentsServiceProvider);
  }

  /**
   * Static path for callers that already hold a service and want no provider.
   */
  public static RemoveFundingSourceViewModel newInstance(PaymentsService paymentsService) {
    return new RemoveFundingSourceViewModel(paymentsService);
  }
}
