/*
 * Builds RequestedPaymentViewModel instances for Dagger from six Providers stored at construction.
 * get resolves each provider and forwards the values to newInstance, which invokes the view model
 * constructor; create simply wraps the providers in a new factory. Nothing is cached, so every get
 * call resolves all providers again and yields a fresh view model.
 */
package com.drasatra.tpandroid.accountablepayments.ui.paymentdetails;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import com.drasatra.tpandroid.core.accountablepayments.service.PaymentsService;
import com.drasatra.tpandroid.core.networking.manager.BadgeManager;
import com.drasatra.tpandroid.core.storage.prefs.SharedPrefs;
import com.drasatra.tpandroid.utilities.context.resource.ResourcesProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestedPaymentViewModel_Factory implements Factory<RequestedPaymentViewModel> {
  /**
   * Keeping Providers instead of resolved objects defers each dependency lookup until get is
   * called.
   */
  private final Provider<PaymentsService> paymentsServiceProvider;

  private final Provider<BadgeManager> badgeManagerProvider;

  private final Provider<SharedPrefs> prefsProvider;

  private final Provider<ResourcesProvider> resourcesProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<Context> contextProvider;

  public RequestedPaymentViewModel_Factory(Provider<PaymentsService> paymentsServiceProvider,
      Provider<BadgeManager> badgeManagerProvider, Provider<SharedPrefs> prefsProvider,
      Provider<ResourcesProvider> resourcesProvider,
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<Context> contextProvider) {
    this.paymentsServiceProvider = paymentsServiceProvider;
    this.badgeManagerProvider = badgeManagerProvider;
    this.prefsProvider = prefsProvider;
    this.resourcesProvider = resourcesProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public RequestedPaymentViewModel get() {
    // Resolution order follows the constructor's parameter list; an exception from any provider
    // stops the remaining lookups and no view model is built.
    return newInstance(paymentsServiceProvider.get(), badgeManagerProvider.get(), prefsProvider.get(), resourcesProvider.get(), savedStateHandleProvider.get(), contextProvider.get());
  }

  /**
   * Creates a fresh factory each time, since it holds providers specific to this binding rather
   * than sharing one stateless instance.
   */
  public static RequestedPaymentViewModel_Factory create(
      Provider<PaymentsService> paymentsServiceProvider,
      Provider<BadgeManager> badgeManagerProvider, Provider<SharedPrefs> prefsProvider,
      Provider<ResourcesProvider> resourcesProvider,
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<Context> contextProvider) {
    return new RequestedPaymentViewModel_Factory(paymentsServiceProvider, badgeManagerProvider, prefsProvider, resourcesProvider, savedStateHandleProvider, contextProvider);
  }

  /**
   * Static entry point for building the view model from values already in hand, bypassing the
   * providers.
   */
  public static RequestedPaymentViewModel newInstance(PaymentsService paymentsService,
      BadgeManager badgeManager, SharedPrefs prefs, ResourcesProvider resources,
      SavedStateHandle savedStateHandle, Context context) {
    return new RequestedPaymentViewModel(paymentsService, badgeManager, prefs, resources, savedStateHandle, context);
  }
}
