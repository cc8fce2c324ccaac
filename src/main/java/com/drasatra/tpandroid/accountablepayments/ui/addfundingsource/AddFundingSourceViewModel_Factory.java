/*
 * Builds AddFundingSourceViewModel from a payments service and a tracking service. On every call,
 * get asks both providers for a value and passes them to newInstance, which calls the constructor
 * in that order.
 */
package com.drasatra.tpandroid.accountablepayments.ui.addfundingsource;

import com.drasatra.tpandroid.core.accountablepayments.service.PaymentsService;
import com.drasatra.tpandroid.core.tracking.service.TrackingService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddFundingSourceViewModel_Factory implements Factory<AddFundingSourceViewModel> {
  private final Provider<PaymentsService> paymentsServiceProvider;

  private final Provider<TrackingService> trackingServiceProvider;

  public AddFundingSourceViewModel_Factory(Provider<PaymentsService> paymentsServiceProvider,
      Provider<TrackingService> trackingServiceProvider) {
    this.paymentsServiceProvider = paymentsServiceProvider;
    this.trackingServiceProvider = trackingServiceProvider;
  }

  @Override
  public AddFundingSourceViewModel get() {
    // The payments provider is asked first; if it throws, the tracking provider is never called.
    return newInstance(paymentsServiceProvider.get(), trackingServiceProvider.get());
  }

  public static AddFundingSourceViewModel_Factory create(
      Provider<PaymentsService> paymentsServiceProvider,
      Provider<TrackingService> trackingServiceProvider) {
    return new AddFundingSourceViewModel_Factory(paymentsServiceProvider, trackingServiceProvider);
  }

  /**
   * Public and static, so the view model can be built from plain values without providers.
   */
  public static AddFundingSourceViewModel newInstance(PaymentsService paymentsService,
      TrackingService trackingService) {
    return new AddFundingSourceViewModel(paymentsService, trackingService);
  }
}
