/*
 * Builds ShowTermsOfServiceViewModel from a PaymentsService and an ErrorMessagesProvider, each
 * held as a Provider. get() resolves both on every call and hands them to newInstance, which calls
 * the constructor, so each call yields a new view model.
 */
package com.drasatra.tpandroid.accountablepayments.ui.termsofservice;

import com.drasatra.tpandroid.core.accountablepayments.service.PaymentsService;
import com.drasatra.tpandroid.utilities.context.resource.ErrorMessagesProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShowTermsOfServiceViewModel_Factory implements Factory<ShowTermsOfServiceViewModel> {
  private final Provider<PaymentsService> paymentsServiceProvider;

  private final Provider<ErrorMessagesProvider> errorMessagesProvider;

  public ShowTermsOfServiceViewModel_Factory(
      Provider<PaymentsService> paymentsServiceProvider,
      Provider<ErrorMessagesProvider> errorMessagesProvider) {
    this.paymentsServiceProvider = paymentsServiceProvider;
    this.errorMessagesProvider = errorMessagesProvider;
  }

  @Override
  public ShowTermsOfServiceViewModel get() {
    // Asks the payments-service provider first, then the error-messages provider, matching the
    // constructor's parameter order.
    return newInstance(paymentsServiceProvider.get(), errorMessagesProvider.get());
  }

  public static ShowTermsOfServiceViewModel_Factory create(
      Provider<PaymentsService> paymentsServiceProvider,
      Provider<ErrorMessagesProvider> errorMessagesProvider) {
    // Stores the providers without resolving them.
    return new ShowTermsOfServiceViewModel_Factory(paymentsServiceProvider, errorMessagesProvider);
  }

  public static ShowTermsOfServiceViewModel newInstance(PaymentsService paymentsService,
      ErrorMessagesProvider errorMessagesProvider) {
    return new ShowTermsOfServiceViewModel(paymentsService, errorMessagesProvider);
  }
}
