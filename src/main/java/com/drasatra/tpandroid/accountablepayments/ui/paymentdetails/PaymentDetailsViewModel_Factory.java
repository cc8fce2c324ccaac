/*
 * Builds PaymentDetailsViewModel instances for Dagger from six Providers kept in fields. get
 * resolves every provider and passes the values to newInstance, which calls the view model's
 * constructor; create only wraps the providers in a new factory. The factory keeps no view model,
 * so each get call asks every provider again and returns a new instance.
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

public final class PaymentDetailsViewModel_Factory implements Factory<PaymentDetailsViewModel> {
  /**
   * Fields hold Providers rather than values, so dependencies are resolved when get runs, not when
   * the factory is built.
   */
  private final Provider<PaymentsService> paymentsServiceProvider;

  private final Provider<BadgeManager> badgeManagerProvider;

  private final Provider<SharedPrefs> prefsProvider;

  private final Provider<ResourcesProvider> resourcesProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<Context> contextProvider;

  public PaymentDetailsViewModel_Factory(Provider<PaymentsService> paymentsServiceProvider,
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
  public PaymentDetailsViewModel get() {
    // Providers are resolved left to right in constructor-parameter order; if one throws, the
    // later ones are not asked and no view model is created.
    return newInstance(paymentsServiceProvider.get(), badgeManagerProvider.get(), prefsProvider.get(), resourcesProvider.get(), savedStateHandleProvider.get(), contextProvider.get());
  }

  /**
   * Returns a new factory on each call, because this factory carries per-binding providers and
   * cannot be shared like the stateless ones.
   */
  public static PaymentDetailsViewModel_Factory create(
      Provider<PaymentsService> paymentsServiceProvider,
      Provider<BadgeManager> badgeManagerProvider, Provider<SharedPrefs> prefsProvider,
      Provider<ResourcesProvider> resourcesProvider,
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<Context> contextProvider) {
    return new PaymentDetailsViewModel_Factory(paymentsServiceProvider, badgeManagerProvider, prefsProvider, resourcesProvider, savedStateHandleProvider, contextProvider);
  }

  /**
   * Static so callers holding already-resolved values can build the view model without going
   * through providers.
   */
  public static PaymentDetailsViewModel newInstance(PaymentsService paymentsService,
      BadgeManager badgeManager, SharedPrefs prefs, ResourcesProvider resources,
      SavedStateHandle savedStateHandle, Context context) {
    return new PaymentDetailsViewModel(paymentsService, badgeManager, prefs, resources, savedStateHandle, context);
  }
}
